package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.ResponseMapper;

/**
 * Paired with PageMapper; its ResponseMapper argument equals that mapper's result.
 */
public final class PageLoadToken extends l<ResponseMapper> {
}
