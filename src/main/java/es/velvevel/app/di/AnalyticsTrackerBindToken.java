package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;
import com.google.android.gms.analytics.Tracker;

/**
 * Tracker type passed to builder.Bind for the analytics tracker binding.
 */
public final class AnalyticsTrackerBindToken extends TypeReference<Tracker> {
}
