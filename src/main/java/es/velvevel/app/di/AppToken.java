package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * App type passed to builder.a for the binding holding app.
 */
public final class AppToken extends l<App> {
}
