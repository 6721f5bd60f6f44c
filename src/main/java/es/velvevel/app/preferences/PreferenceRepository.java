/*
 * Exposes a single SharedPreferences key as a reactive Repository whose reads and writes run only
 * when the returned Single or Completable is subscribed. Subclasses supply readValue and
 * writeValue for their value type. get and getOrThrow call readValue, and set calls writeValue
 * through an editor and then publishes an Update event on the instance's PublishSubject.
 * observeSelected joins both paths: first the current value, then the value from each later set on
 * this same instance. Writes made through other instances or straight to SharedPreferences produce
 * no event here.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import es.velvevel.app.domain.data.Repository;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public abstract class PreferenceRepository<T> implements Repository<T> {

    private final SharedPreferences preferences;
    private final String key;
    /**
     * Each instance gets its own lazy and so its own PublishSubject, since the shared
     * SubjectFactory makes a new subject on every call. Field initializers run before the
     * constructor body, so the subject can already be built in the constructor.
     */
    private final Lazy eventsSubjectLazy = LazyKt.lazy(SubjectFactory.INSTANCE);
    private final Observable<Repository.Event<T>> events;

    public PreferenceRepository(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
        // events is a read-only view of the subject, so outside code can observe updates but
        // cannot push them.
        this.events = getEventsSubject().asObservable();
    }

    /**
     * These static accessors let the anonymous callbacks below reach the private fields.
     */
    public static final SharedPreferences preferencesOf(PreferenceRepository repository) {
        return repository.preferences;
    }

    public static final String keyOf(PreferenceRepository repository) {
        return repository.key;
    }

    public static final PublishSubject eventsSubjectOf(PreferenceRepository repository) {
        return repository.getEventsSubject();
    }

    protected abstract T readValue(SharedPreferences preferences, String key);

    protected abstract void writeValue(SharedPreferences.Editor editor, String key, T value);

    private final PublishSubject<Repository.Event<T>> getEventsSubject() {
        return (PublishSubject<Repository.Event<T>>) this.eventsSubjectLazy.getValue();
    }

    @Override
    public final Observable<Repository.Event<T>> getEvents() {
        return events;
    }

    @Override
    public final Single<T> get() {
        Single<T> single = Single.fromCallable(new Callable<T>() {
            @Override
            public final T call() {
                return PreferenceRepository.this.readValue(preferencesOf(PreferenceRepository.this), keyOf(PreferenceRepository.this));
            }
        });
        return single;
    }

    @Override
    public final Single<T> getOrThrow() {
        Single<T> single = Single.fromCallable(new Callable<T>() {
            @Override
            public final T call() {
                T value = PreferenceRepository.this.readValue(preferencesOf(PreferenceRepository.this), keyOf(PreferenceRepository.this));
                if (value == null) {
                    // Thrown inside the callable, so subscribers receive it as the Single's error
                    // signal rather than as an exception from getOrThrow itself.
                    throw new NoSuchElementException();
                }
                return value;
            }
        });
        return single;
    }

    @Override
    public final Completable set(final T item) {
        final PreferenceRepository<T> repository = this;
        Completable completable = Completable.fromAction(new Action0() {
            @Override
            public final void call() {
                SharedPreferences.Editor editor = preferencesOf(PreferenceRepository.this).edit();
                repository.writeValue(editor, keyOf(repository), item);
                // apply updates the in-memory preferences before returning and writes to disk in
                // the background, so a read after completion already sees the new value.
                editor.apply();
            }
        });
        // Publish the update once the value has been written
        Completable completable1 = completable.doOnCompleted(new Action0() {
            @Override
            public final void call() {
                // Runs only if the write action finished without an exception, and again on every
                // subscription to the returned Completable.
                eventsSubjectOf(PreferenceRepository.this).onNext(new Repository.Event.Update<>(item));
            }
        });
        return completable1;
    }

    @Override
    public final Observable<T> observeSelected() {
        // concatWith subscribes to the events stream only after get() completes; a PublishSubject
        // does not replay, so only updates published from that point on are emitted.
        return get().toObservable().concatWith(events.map(new Func1<Repository.Event<T>, T>() {
            @Override
            public T call(Repository.Event<T> event) {
                // The cast assumes each event is an Update, the only kind set() publishes.
                return ((Repository.Event.Update<T>) event).getValue();
            }
        }));
    }
}
