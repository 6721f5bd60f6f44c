package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.IndexKey;

/**
 * IndexKey type passed to builder.a for the PreferencesStoreProvider binding.
 */
public final class IndexKeyTokenB extends l<IndexKey> {
}
