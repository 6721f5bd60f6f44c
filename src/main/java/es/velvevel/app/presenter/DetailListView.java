/*
 * View contract for the flat degree-study list and its loading state.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.ResourceItem;

import java.util.List;

public interface DetailListView {
    void showDetails(List<? extends ResourceItem> list);

    void showLoading();
}
