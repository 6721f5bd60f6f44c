package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; first lookup in AcademicDataUseCaseProvider.
 */
public final class BindingToken6A
    extends com.github.a.a.l<AppResources> {

}
