package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.ResponseMapper;

/**
 * Key AssetDataRepository's binding uses to fetch the ResponseMapper, with no tag.
 */
public final class ResponseMapperToken extends l<ResponseMapper> {
}
