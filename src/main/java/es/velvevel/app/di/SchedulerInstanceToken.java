package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import rx.Scheduler;

/**
 * Scheduler key paired with the instance from AndroidSchedulers.mainThread().
 */
public final class SchedulerInstanceToken extends TypeReference<Scheduler> {
}
