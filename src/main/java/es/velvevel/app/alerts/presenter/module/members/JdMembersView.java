/*
 * Screen contract: a loading state, then a list of info items.
 */
package es.velvevel.app.alerts.presenter.module.members;

import es.velvevel.app.model.InfoItem;

import java.util.List;

public interface JdMembersView {
    void showItems(List<? extends InfoItem> list);

    void showLoading();
}
