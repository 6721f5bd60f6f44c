/*
 * Key paired with the function building the NotificationHandler singleton.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data2.NotificationHandler;

public final class NotificationHandlerToken extends TypeReference<NotificationHandler> {
}
