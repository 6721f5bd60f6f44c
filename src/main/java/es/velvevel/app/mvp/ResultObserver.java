package es.velvevel.app.mvp;

/**
 * Values arrive one at a time through onNext, and onError and onComplete report the end.
 */
public interface ResultObserver<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

}
