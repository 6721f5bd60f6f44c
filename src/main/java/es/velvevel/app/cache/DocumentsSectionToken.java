package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.sections.SectionsPresenter;

/**
 * The documents presenter, bound with DocumentsSectionMapper.
 */
public final class DocumentsSectionToken extends TypeReference<SectionsPresenter> {
}
