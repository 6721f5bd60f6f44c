/*
 * Kodein type token for MarkersPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class MarkersPresenterProviderToken
    extends TypeReference<MarkersPresenter> {

}
