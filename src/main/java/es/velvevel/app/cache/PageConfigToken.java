/*
 * Type token capturing ResponseMapper, the type PageMapper builds.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

public final class PageConfigToken extends TypeReference<ResponseMapper> {
}
