/*
 * View contract for the flattened sections list and its loading state.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.ContentItem;

import java.util.List;

public interface SectionsView {
    void showLoading();

    void showSections(List<? extends ContentItem> list);
}
