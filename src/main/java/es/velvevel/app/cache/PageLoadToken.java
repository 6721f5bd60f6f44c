/*
 * Type token capturing ResponseMapper, the same type as PageConfigToken.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

public final class PageLoadToken extends TypeReference<ResponseMapper> {
}
