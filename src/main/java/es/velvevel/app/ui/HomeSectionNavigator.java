/*
 * Maps each Section value to the fragment that shows it and pushes that fragment through the
 * inherited pushFragment. Every case builds a new fragment, so choosing the same section twice
 * pushes two instances. DOCS is the only case that takes its fragment from a factory, which it
 * asks for with DocumentType.DA_UPM selected.
 */
package es.velvevel.app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.alerts.presenter.sections.DocumentType;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.documents.DocumentsSectionFactoryKt;
import es.velvevel.app.ui.home.evaluation.CalendarFragment;
import es.velvevel.app.ui.home.evaluation.CenterDelegationsFragment;
import es.velvevel.app.ui.home.evaluation.ContactFragment;
import es.velvevel.app.ui.home.evaluation.EvaluationSection;
import es.velvevel.app.ui.home.evaluation.Section;
import es.velvevel.app.ui.home.evaluation.TeamFragment;
import es.velvevel.app.ui.home.evaluation.TicAreaFragment;
import es.velvevel.app.ui.home.juntas.MembersSection;

public final class HomeSectionNavigator extends HomeActivity.FileOpener implements SectionView<Section>
{
    public HomeSectionNavigator(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void showSection(Section section)
    {
        Intrinsics.checkNotNullParameter(section, "section");

        // The check above rejects null first, because switching on a null enum value throws before
        // any case is tried.
        switch (section) {
            case CENTER_DELEGATIONS:
                pushFragment(new CenterDelegationsFragment());
                break;
            case TEAM:
                pushFragment(new TeamFragment());
                break;
            case MEMBERS:
                pushFragment(new MembersSection());
                break;
            case DOCS:
                pushFragment(DocumentsSectionFactoryKt.createSelectedSectionFragment(
                        DocumentType.DA_UPM));
                break;
            case SCHEDULE:
                pushFragment(new CalendarFragment());
                break;
            case EVALUA:
                pushFragment(new EvaluationSection());
                break;
            case TIC:
                pushFragment(new TicAreaFragment());
                break;
            case CONTACT:
                pushFragment(new ContactFragment());
                break;
            default:
                // Reached only for a Section constant that has no case above. The navigator then
                // throws instead of silently pushing nothing.
                throw new NoWhenBranchMatchedException();
        }
    }
}
