/*
 * Kodein type token for JrMembersPresenter, imported from the alerts presenter members package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.module.members.JrMembersPresenter;

public final class JrMembersPresenterProviderToken
    extends TypeReference<JrMembersPresenter> {

}
