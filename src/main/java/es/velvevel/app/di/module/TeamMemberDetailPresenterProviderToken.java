/*
 * Kodein type token for TeamMemberDetailPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class TeamMemberDetailPresenterProviderToken
    extends TypeReference<TeamMemberDetailPresenter> {

}
