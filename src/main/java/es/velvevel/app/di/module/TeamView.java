package es.velvevel.app.di.module;

import es.velvevel.app.model.TeamMemberViewModel;

import java.util.List;

/**
 * Team list screen: a loading state, then the mapped members or an error.
 */
public interface TeamView {
    void showMembers(List<TeamMemberViewModel> list);

    void showLoading();

    void showError();
}
