/*
 * Kodein type token used to resolve the ResponseMapper dependency.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

public final class ModelParserToken extends TypeReference<ResponseMapper> {
}
