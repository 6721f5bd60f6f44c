package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import rx.Scheduler;

/**
 * Scheduler type passed to builder.Bind, holding the scheduler built at configuration time.
 */
public final class SchedulerToken extends TypeReference<Scheduler> {
}
