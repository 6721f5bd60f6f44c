/*
 * Lazy initializer that looks up the UI Scheduler in the global Kodein container; BasePresenter's
 * lazy runs it at most once per presenter, on first use.
 */
package es.velvevel.app.mvp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.GlobalKt;

import rx.Scheduler;

final class UiSchedulerProvider extends Lambda implements Function0 {
    public static final UiSchedulerProvider INSTANCE = new UiSchedulerProvider();

    UiSchedulerProvider() {
        super(0);
    }

    public final Scheduler createUiScheduler() {
        // Keyed by the Scheduler type with a null tag.
        return (Scheduler) GlobalKt.getGlobal(Kodein.Companion).getKodein().Instance(new UiSchedulerType(), null);
    }

    @Override
    public Object invoke() {
        return this.createUiScheduler();
    }
}
