/*
 * Boolean key the image pipeline binding reads, with the LOGS_ENABLED tag.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class LogsEnabledToken extends TypeReference<Boolean> {
}
