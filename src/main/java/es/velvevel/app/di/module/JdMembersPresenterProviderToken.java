/*
 * Kodein type token for JdMembersPresenter, imported from the alerts presenter members package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.module.members.JdMembersPresenter;

public final class JdMembersPresenterProviderToken
    extends TypeReference<JdMembersPresenter> {

}
