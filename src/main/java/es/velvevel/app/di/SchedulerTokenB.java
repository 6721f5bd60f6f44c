package es.velvevel.app.di;

import com.github.a.a.l;

import rx.Scheduler;

/**
 * Scheduler key paired with the instance from rx.a.b.a_2.a().
 */
public final class SchedulerTokenB extends l<Scheduler> {
}
