/*
 * Key paired with the function creating the analytics Tracker singleton.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsTrackerToken extends TypeReference<Tracker> {
}
