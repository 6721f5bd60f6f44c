/*
 * View contract for the flattened master-study link list and its loading state.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.LinkItem;

import java.util.List;

public interface GroupsView {
    void showGroups(List<? extends LinkItem> list);

    void showLoading();
}
