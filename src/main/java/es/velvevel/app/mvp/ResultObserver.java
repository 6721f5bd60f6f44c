package es.velvevel.app.mvp;

/**
 * onLoading reports that loading starts, values arrive one at a time through onNext, and onError
 * reports a failure.
 */
public interface ResultObserver<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onLoading();

}
