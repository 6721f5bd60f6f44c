/*
 * View contract for a document section: loading state, flattened items, and a failed download by
 * title.
 */
package es.velvevel.app.alerts.presenter.sections;

import es.velvevel.app.model.DocumentItem;

import java.util.List;

public interface SectionsView {
    void showDownloadError(CharSequence title);

    void showLoading();

    void showSections(List<? extends DocumentItem> list);
}
