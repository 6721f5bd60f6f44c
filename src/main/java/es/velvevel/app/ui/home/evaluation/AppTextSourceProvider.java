package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.data.HtmlParser;

/**
 * Passed to the component lookup that supplies the HtmlParser used by TicAreaFragment.
 */
public final class AppTextSourceProvider extends com.github.a.a.l<HtmlParser> {}
