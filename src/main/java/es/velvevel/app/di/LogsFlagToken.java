package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Boolean key bound to false under the "LOGS_ENABLED" string.
 */
public final class LogsFlagToken extends l<Boolean> {
}
