package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Type key used to look up a dependency in the fragment's component.
 */
public final class PresenterTypeKey extends l<com.squareup.leakcanary.RefWatcher>
{

}
