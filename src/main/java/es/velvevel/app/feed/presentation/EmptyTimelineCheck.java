/*
 * A stateless flatMap step used on the stored-articles fallback. It passes a non-empty list
 * through unchanged as a Single, so callers of that fallback never receive an empty timeline.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.Article;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Single;
import rx.functions.Func1;

// Fails with NoSuchElementException when the stored timeline is empty
final class EmptyTimelineCheck implements Func1<List<Article>, Single<List<Article>>> {
    public static final EmptyTimelineCheck INSTANCE;

    @Override
    public Single<List<Article>> call(List<Article> it) {
        return checkNotEmpty(it);
    }

    public final Single<List<Article>> checkNotEmpty(List<Article> it) {
        // Example: an empty list gives an error Single, while a list [a, b] gives just([a, b]),
        // the same list instance.
        return it.isEmpty() ? Single.<List<Article>>error(new NoSuchElementException()) : Single.just(it);
    }

    static{
        EmptyTimelineCheck check = new EmptyTimelineCheck();
        INSTANCE = check;
    }

    EmptyTimelineCheck() {
    }
}
