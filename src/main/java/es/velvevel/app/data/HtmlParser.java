/*
 * Has one abstract method, so a lambda can implement it.
 */
package es.velvevel.app.data;

/**
 * Turns HTML into styled text, its links kept as spans.
 */
public interface HtmlParser {

    CharSequence parse(String html);
}
