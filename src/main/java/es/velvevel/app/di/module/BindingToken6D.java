package es.velvevel.app.di.module;

import es.velvevel.app.data.ResponseMapper;

/**
 * Carries ResponseMapper; fourth lookup in AcademicDataUseCaseProvider.
 */
public final class BindingToken6D
    extends com.github.a.a.l<ResponseMapper> {

}
