/*
 * Navigator contract for the submit flow, adding the submitted screen to BrowserNavigator.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.mvp.BrowserNavigator;

public interface ActionView extends BrowserNavigator {
    void showSubmitted();
}
