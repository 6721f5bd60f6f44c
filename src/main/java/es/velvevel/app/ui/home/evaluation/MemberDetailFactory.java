/*
 * Creates a TeamMemberDetailFragment carrying the member name in its arguments Bundle under
 * ARG_KEY, which the fragment later reads back through getArgKey.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDetailFactory {
    private static String ARG_KEY = "ARG_MEMBER_NAME";

    public static final String getArgKey() {
        return ARG_KEY;
    }

    public static final TeamMemberDetailFragment newInstance(String memberName) {
        Intrinsics.checkParameterIsNotNull(memberName, "memberName");
        TeamMemberDetailFragment fragment = new TeamMemberDetailFragment();
        Bundle args = new Bundle();
        // Arguments must be set here, after construction, because the fragment reads them only
        // later.
        args.putString(ARG_KEY, memberName);
        fragment.setArguments(args);
        return fragment;
    }
}
