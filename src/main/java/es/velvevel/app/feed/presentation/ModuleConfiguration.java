/*
 * A Kodein module body that registers four provider bindings on the builder it is given: the
 * timeline use case, the article use case and both presenters. Each binding pairs a type token
 * with a shared factory lambda. ProviderBinding builds a fresh instance on every lookup instead of
 * caching one, so every presenter gets its own use case object.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Binds the feed use cases and presenters to their factories
final class ModuleConfiguration extends Lambda implements Function1 {
    public static final ModuleConfiguration instance;

    /**
     * A non-Kodein.Builder argument throws ClassCastException. Unit is returned because this is a Kotlin
     * Function1.
     */
    @Override
    public Object invoke(Object builder) {
        configure((Kodein.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(Kodein.Builder builder) {
        // The two null arguments leave the binding untagged and leave the override decision to the
        // builder's default.
        builder.Bind(new TimelineUseCaseType(), null, null).with(new ProviderBinding(new TimelineUseCaseBinding(), TimelineUseCaseFactory.INSTANCE));
        builder.Bind(new ArticleUseCaseType(), null, null).with(new ProviderBinding(new ArticleUseCaseBinding(), ArticleUseCaseFactory.INSTANCE));
        builder.Bind(new TimelinePresenterType(), null, null).with(new ProviderBinding(new TimelinePresenterBinding(), TimelinePresenterFactory.INSTANCE));
        builder.Bind(new ArticlePresenterType(), null, null).with(new ProviderBinding(new ArticlePresenterBinding(), ArticlePresenterFactory.INSTANCE));
    }

    ModuleConfiguration() {
        // An arity of one matches the single builder argument that invoke expects.
        super(1);
    }

    static {
        ModuleConfiguration configuration = new ModuleConfiguration();
        instance = configuration;
    }
}
