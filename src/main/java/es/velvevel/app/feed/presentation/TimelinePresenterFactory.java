package es.velvevel.app.feed.presentation;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.media.MediaRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimelinePresenterFactory extends Lambda implements Function1 {
    public static final TimelinePresenterFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((j) kodein);
    }

    /**
     * Looks up the use case through TimelineUseCaseToken and the media repository through
     * MediaUseCaseToken, then builds a new presenter on each call.
     */
    public final TimelinePresenter invoke(j kodein) {
        return new TimelinePresenter((TimelineUseCase)((com.github.a.a.f)kodein).k_().a((n)(new TimelineUseCaseToken()), (Object)null), (MediaRepository)((com.github.a.a.f)kodein).k_().a((n)(new MediaUseCaseToken()), (Object)null));
    }

    TimelinePresenterFactory() {
        super(1);
    }

    static {
        TimelinePresenterFactory factory = new TimelinePresenterFactory();
        INSTANCE = factory;
    }

}
