package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * App key paired with the app instance in its binding.
 */
public final class AppTokenB extends l<App> {
}
