package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkApi;

/**
 * Carries NetworkApi; third lookup in AcademicDataUseCaseProvider.
 */
public final class AcademicDataNetworkToken
    extends TypeReference<NetworkApi> {

}
