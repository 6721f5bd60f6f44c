/*
 * View contract that only reports a failed download, by its title.
 */
package es.velvevel.app.di.module;

public interface TicAreaView {
    void showDownloadError(CharSequence title);
}
