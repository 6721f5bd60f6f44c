package es.velvevel.app.ui.home.studyplans;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/** Type token used to resolve the HTML parser from the dependency container. */
public final class HtmlParserToken extends l<HtmlParser> {
}
