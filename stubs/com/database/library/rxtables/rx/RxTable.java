// Stand-in for the rxtables library (not served here): a table of rows read and written as Rx
// values, with a stream of its changes.
package com.database.library.rxtables.rx;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface RxTable<T, ID> {
    /** Fails with NoSuchElementException when there is no row with this id. */
    Single<T> get(ID id);

    Single<List<T>> getAll();

    Single<Boolean> insert(T item);

    Single<Boolean> delete(ID id);

    Observable<DatabaseEvent<T, ID>> changes();

    /** Writes at once, on the calling thread. */
    Blocking<T> blocking();

    interface Blocking<T> {
        boolean insert(T item);

        boolean insertAll(List<T> items);
    }
}
