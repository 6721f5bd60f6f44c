/*
 * Navigator contract that opens a single degree study by its id.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.mvp.BrowserNavigator;

public interface DetailView extends BrowserNavigator {
    void showDetail(String id);
}
