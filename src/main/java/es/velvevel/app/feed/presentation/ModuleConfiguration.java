package es.velvevel.app.feed.presentation;

import com.github.a.a.b.l;
import com.github.a.a.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Binds the feed use cases and presenters to their factories
final class ModuleConfiguration extends Lambda implements Function1 {
    public static final ModuleConfiguration instance;

    /**
     * A non-b_2 argument throws ClassCastException. Unit is returned because this is a Kotlin
     * Function1.
     */
    @Override
    public Object invoke(Object builder) {
        configure((com.github.a.a.d_2.b_2) builder);
        return Unit.INSTANCE;
    }

    /**
     * Four entries, two use cases and two presenters. Each pairs a Type class with a Binding class
     * and a factory singleton. The presenter factories look up the use cases by token, so the use
     * case and presenter entries belong together.
     */
    public final void configure(com.github.a.a.d_2.b_2 builder) {
        builder.a((n) new TimelineUseCaseType(), null, (Boolean) null).a((com.github.a.a.b.e) (new l((n) new TimelineUseCaseBinding(), TimelineUseCaseFactory.INSTANCE)));
        builder.a((n) new ArticleUseCaseType(), null, (Boolean) null).a((com.github.a.a.b.e) (new l((n) new ArticleUseCaseBinding(), ArticleUseCaseFactory.INSTANCE)));
        builder.a((n) new TimelinePresenterType(), null, (Boolean) null).a((com.github.a.a.b.e) (new l((n) new TimelinePresenterBinding(), TimelinePresenterFactory.INSTANCE)));
        builder.a((n) new ArticlePresenterType(), null, (Boolean) null).a((com.github.a.a.b.e) (new l((n) new ArticlePresenterBinding(), ArticlePresenterFactory.INSTANCE)));
    }

    ModuleConfiguration() {
        // Arity 1, matching Function1.
        super(1);
    }

    static {
        ModuleConfiguration configuration = new ModuleConfiguration();
        instance = configuration;
    }
}
