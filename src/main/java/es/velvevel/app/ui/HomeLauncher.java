/*
 * Sends the user back to the home screen on refresh by starting HomeActivity's intent in a new
 * task. CLEAR_TASK first removes every activity already in that task.
 */
package es.velvevel.app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.alerts.Refreshable;
import es.velvevel.app.ui.home.HomeActivity;

public final class HomeLauncher implements Refreshable
{
    private final Context context;

    public HomeLauncher(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override public void refresh() {
        Intent intent = HomeActivity.Companion.createIntent(context, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
