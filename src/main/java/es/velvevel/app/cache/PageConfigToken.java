package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.ResponseMapper;

/**
 * First token of the page binding; matches PageMapper's ResponseMapper result.
 */
public final class PageConfigToken extends l<ResponseMapper> {
}
