/*
 * Ties a view type to a navigator type and adds no methods beyond unbind.
 */
package es.velvevel.app.mvp;

public interface ViewPresenter<V, N> extends ViewLifecycle<V> {
}
