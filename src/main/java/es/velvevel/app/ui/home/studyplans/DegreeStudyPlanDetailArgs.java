/*
 * Creates the detail fragment with the degree id stored in its arguments, and exposes the argument
 * key so the fragment can read the id back under the same key.
 */
package es.velvevel.app.ui.home.studyplans;

import android.os.Bundle;

public final class DegreeStudyPlanDetailArgs {
    private static String argKey = "ARG_DEGREE_ID";

    public static final DegreeStudyPlanDetailFragment newInstance(String degreeId) {
        DegreeStudyPlanDetailFragment degreeStudyPlanDetailFragment = new DegreeStudyPlanDetailFragment();

        Bundle argsBundle = new Bundle();
        argsBundle.putString(argKey, degreeId);
        degreeStudyPlanDetailFragment.setArguments(argsBundle);

        return degreeStudyPlanDetailFragment;
    }

    public static final String getArgKey() {
        return argKey;
    }
}
