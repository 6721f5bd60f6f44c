/*
 * Kodein type token that resolves the TimelinePresenter binding in createTimelinePresenter.
 */
package es.velvevel.app.ui.home.article;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.feed.presentation.TimelinePresenter;

public final class TimelinePresenterType extends TypeReference<TimelinePresenter> {
}
