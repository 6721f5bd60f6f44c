package es.velvevel.app.di;

import com.github.a.a.l;

import rx.Scheduler;

/**
 * Scheduler type passed to builder.a, holding the scheduler built at configuration time.
 */
public final class SchedulerToken extends l<Scheduler> {
}
