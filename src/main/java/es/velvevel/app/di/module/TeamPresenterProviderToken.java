/*
 * Kodein type token for TeamPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class TeamPresenterProviderToken
    extends TypeReference<TeamPresenter> {

}
