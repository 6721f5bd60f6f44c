package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

/**
 * Key AssetDataRepository's binding uses to fetch the ResponseMapper, with no tag.
 */
public final class ResponseMapperToken extends TypeReference<ResponseMapper> {
}
