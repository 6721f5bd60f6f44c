/*
 * Navigation callbacks for the feed screens, adding article and link opening.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.mvp.BrowserNavigator;

public interface Navigator extends BrowserNavigator {
    void openArticle(long articleId);

    void openLink(String title, String url);
}
