package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.IndexKey;

/**
 * IndexKey key fetched, with no tag, when building NotificationHandler.
 */
public final class IndexKeyToken extends TypeReference<IndexKey> {
}
