/*
 * Declares a store for one value of type T. Reads come back as Single, writes as Completable, and
 * changes are published both as Event values and as a stream of values.
 */
package es.velvevel.app.domain.data;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * One stored value, read and written as Rx values, with the events of its changes.
 */
public interface Repository<T> {

    /**
     * Emits the stored value, or null when it is unset.
     */
    Single<T> get();

    /**
     * Fails with NoSuchElementException when the value is unset.
     */
    Single<T> getOrThrow();

    Completable set(T item);

    Observable<Event<T>> getEvents();

    /**
     * Emits the stored value (null when unset), then each value set after it.
     */
    Observable<T> observeSelected();

    /**
     * Base type for change events. Update is the only subtype declared here and carries the value
     * it reports.
     */
    abstract class Event<T> {

        public static final class Update<T> extends Event<T> {
            private final T value;

            public Update(T value) {
                this.value = value;
            }

            public T getValue() {
                return value;
            }
        }
    }
}
