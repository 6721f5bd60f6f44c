package es.velvevel.app.ui;

import rx.Scheduler;

/**
 * Key for the Scheduler that CustomTabOpener looks up in its scope.
 */
public final class CustomTabSchedulerKey extends com.github.a.a.l<Scheduler> {

}
