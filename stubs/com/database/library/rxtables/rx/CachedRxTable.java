// Stand-in for the rxtables library (not served here): the RxTable that the app builds over each
// of its caches (a DataSource); reports every insertion on changes().
package com.database.library.rxtables.rx;

import com.database.library.rxtables.data.DataSource;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class CachedRxTable<T, ID> implements RxTable<T, ID> {
    private final DataSource<T, ID> source;
    private final Subject<DatabaseEvent<T, ID>, DatabaseEvent<T, ID>> events = PublishSubject.<DatabaseEvent<T, ID>>create().toSerialized();

    public CachedRxTable(DataSource<T, ID> source) {
        this.source = source;
    }

    @Override
    public Single<T> get(ID id) {
        return Single.fromCallable(() -> {
            T item = source.get(id);
            if (item == null) {
                throw new NoSuchElementException("No row with id " + id);
            }
            return item;
        });
    }

    @Override
    public Single<List<T>> getAll() {
        return Single.fromCallable(source::getAll);
    }

    @Override
    public Single<Boolean> insert(T item) {
        return Single.fromCallable(() -> insertNow(item));
    }

    @Override
    public Single<Boolean> delete(ID id) {
        return Single.fromCallable(() -> source.delete(id));
    }

    @Override
    public Observable<DatabaseEvent<T, ID>> changes() {
        return events.asObservable();
    }

    @Override
    public Blocking<T> blocking() {
        return new Blocking<T>() {
            @Override
            public boolean insert(T item) {
                return insertNow(item);
            }

            @Override
            public boolean insertAll(List<T> items) {
                boolean written = true;
                for (T item : items) {
                    written &= insertNow(item);
                }
                return written;
            }
        };
    }

    private boolean insertNow(T item) {
        boolean written = source.insert(item);
        if (written) {
            events.onNext(new DatabaseEvent.Insertion<>(item));
        }
        return written;
    }
}
