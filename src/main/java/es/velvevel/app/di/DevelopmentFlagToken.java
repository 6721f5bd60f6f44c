package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Boolean key bound to false under the "DEVELOPMENT" string.
 */
public final class DevelopmentFlagToken extends l<Boolean> {
}
