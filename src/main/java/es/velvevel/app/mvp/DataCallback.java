/*
 * Callback reporting success data, loading or an error, each together with padding information.
 */
package es.velvevel.app.mvp;

import es.velvevel.app.model.Padding;

public interface DataCallback<T> {
    void onSuccess(T data, Padding paddingInfo);

    void onLoading(Padding paddingInfo);

    void onError(Throwable error, Padding paddingInfo);
}
