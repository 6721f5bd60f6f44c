/*
 * Kodein type token for SocialLinksPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class SocialLinksPresenterProviderToken
    extends TypeReference<SocialLinksPresenter> {

}
