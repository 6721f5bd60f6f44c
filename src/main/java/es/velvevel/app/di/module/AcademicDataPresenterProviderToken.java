/*
 * Kodein type token for AcademicDataPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class AcademicDataPresenterProviderToken
    extends TypeReference<AcademicDataPresenter> {

}
