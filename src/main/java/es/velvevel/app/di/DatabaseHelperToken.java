/*
 * Key paired with the function creating the single DatabaseHelper from app.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.cache2.DatabaseHelper;

public final class DatabaseHelperToken extends TypeReference<DatabaseHelper> {
}
