/*
 * A Kodein provider lambda that builds a new TimelinePresenter each time it is invoked. It
 * resolves the TimelineUseCase and MediaRepository from the container by type token. The untyped
 * invoke casts its argument, so anything other than a NoArgBindingKodein throws
 * ClassCastException.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.media.MediaRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimelinePresenterFactory extends Lambda implements Function1 {
    public static final TimelinePresenterFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((NoArgBindingKodein) kodein);
    }

    public final TimelinePresenter invoke(NoArgBindingKodein kodein) {
        return new TimelinePresenter((TimelineUseCase)kodein.getKodein().Instance(new TimelineUseCaseToken(), null), (MediaRepository)kodein.getKodein().Instance(new MediaUseCaseToken(), null));
    }

    TimelinePresenterFactory() {
        // super(1) records an arity of one, matching Function1.
        super(1);
    }

    static {
        TimelinePresenterFactory factory = new TimelinePresenterFactory();
        INSTANCE = factory;
    }

}
