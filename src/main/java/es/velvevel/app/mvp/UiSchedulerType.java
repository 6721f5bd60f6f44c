/*
 * Captures the Scheduler type so that Kodein can look up its binding.
 */
package es.velvevel.app.mvp;

import com.github.salomonbrys.kodein.TypeReference;

import rx.Scheduler;

public final class UiSchedulerType extends TypeReference<Scheduler> {
}
