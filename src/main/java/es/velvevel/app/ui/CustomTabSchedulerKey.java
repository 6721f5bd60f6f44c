/*
 * Kodein type key that resolves the Scheduler CustomTabOpener observes its bitmap on.
 */
package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import rx.Scheduler;

public final class CustomTabSchedulerKey extends TypeReference<Scheduler> {

}
