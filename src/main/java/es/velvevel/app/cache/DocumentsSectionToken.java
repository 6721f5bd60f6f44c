package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.sections.SectionsPresenter;

/**
 * The documents presenter, bound with DocumentsSectionMapper.
 */
public final class DocumentsSectionToken extends l<SectionsPresenter> {
}
