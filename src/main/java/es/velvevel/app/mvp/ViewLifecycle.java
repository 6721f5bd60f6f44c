/*
 * Lifecycle hook whose unbind releases what the implementer holds for its view.
 */
package es.velvevel.app.mvp;

public interface ViewLifecycle<V> {
    void unbind();
}
