package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkApi;

/**
 * Carries NetworkApi; first lookup in CalendarEventsUseCaseProvider.
 */
public final class CalendarEventsNetworkToken
    extends TypeReference<NetworkApi> {

}
