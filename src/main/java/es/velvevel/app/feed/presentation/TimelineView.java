/*
 * Receives timeline pages through the inherited DataCallback methods and single media items
 * through showImage.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.model.Media;
import es.velvevel.app.mvp.DataCallback;

import java.util.List;

public interface TimelineView extends DataCallback<List<? extends ArticleViewModel>> {
    void showImage(Media mediaModel);
}
