/*
 * View contract for the flattened school and association list and its loading state.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.Item;

import java.util.List;

public interface TopicsView {
    void showLoading();

    void showTopics(List<? extends Item> list);
}
