/*
 * Navigator for the home screen's articles. Opening an article pushes the detail fragment built
 * from its numeric id, while opening a link shares the link as text instead of browsing to it.
 */
package es.velvevel.app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.R;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.feed.presentation.Navigator;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.article.ArticleDetailFactory;

public final class HomeNavigatorArticles extends HomeActivity.FileOpener implements Navigator
{
    public HomeNavigatorArticles(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void openArticle(long articleId)
    {
        pushFragment(ArticleDetailFactory.newInstance(articleId));
    }


    @Override public void openLink(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");

        // The shared text is share_article_template filled with the title first and the URL
        // second; the share_article string is passed to shareText alongside it.
        CharSequence content = getActivity().getString(
                R.string.share_article_template, title, url);
        Context context = getActivity();
        String string = getActivity().getString(R.string.share_article);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.share_article)");
        ResourceUtils.shareText(context, (CharSequence) string, content);
    }
}
