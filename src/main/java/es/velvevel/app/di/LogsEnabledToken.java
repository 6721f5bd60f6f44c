package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Boolean key the image pipeline reads under the "LOGS_ENABLED" tag.
 */
public final class LogsEnabledToken extends l<Boolean> {
}
