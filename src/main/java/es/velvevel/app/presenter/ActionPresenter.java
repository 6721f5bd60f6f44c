/*
 * Forwards a submit request to the navigator's showSubmitted; this presenter has no data view and
 * loads nothing.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.mvp.NavigationPresenter;

public final class ActionPresenter extends NavigationPresenter<Object, ActionView> {

    public final void submitRequest() {
        getNavigator().showSubmitted();
    }
}
