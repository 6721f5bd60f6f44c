/*
 * View contract for a list of title strings and its loading state.
 */
package es.velvevel.app.presenter;

import java.util.List;

public interface NamesView {
    void showLoading();

    void showNames(List<String> list);
}
