package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimelineUseCaseFactory extends Lambda implements Function1 {
    public static final TimelineUseCaseFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((NoArgBindingKodein) kodein);
    }

    /**
     * Resolves the three constructor dependencies by token in constructor order: NetworkApi,
     * ResponseMapper, then the articles table. New token instances are built on each call.
     */
    public final TimelineUseCase invoke(NoArgBindingKodein kodein) {
        return new TimelineUseCase((NetworkApi)kodein.getKodein().Instance(new NetworkToken(), null), (ResponseMapper)kodein.getKodein().Instance(new ModelParserToken(), null), (com.database.library.rxtables.rx.RxTable)kodein.getKodein().Instance(new ArticlesTableToken(), null));
    }

    TimelineUseCaseFactory() {
        super(1);
    }

    static {
        TimelineUseCaseFactory factory = new TimelineUseCaseFactory();
        INSTANCE = factory;
    }

}
