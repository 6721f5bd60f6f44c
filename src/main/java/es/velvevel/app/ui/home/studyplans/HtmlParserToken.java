package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

/** Type token used to resolve the HTML parser from the dependency container. */
public final class HtmlParserToken extends TypeReference<HtmlParser> {
}
