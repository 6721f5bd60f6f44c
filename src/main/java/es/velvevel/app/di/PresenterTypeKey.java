package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Type key used to look up a dependency in the fragment's component.
 */
public final class PresenterTypeKey extends TypeReference<com.squareup.leakcanary.RefWatcher>
{

}
