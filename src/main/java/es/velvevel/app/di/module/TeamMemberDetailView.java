package es.velvevel.app.di.module;

import es.velvevel.app.model.TeamMember;

/**
 * One member's screen: a loading state, then the member itself or an error.
 */
public interface TeamMemberDetailView {
    void showMember(TeamMember teamMember);

    void showLoading();

    void showError();
}
