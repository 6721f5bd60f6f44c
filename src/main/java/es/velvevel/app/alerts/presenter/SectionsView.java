package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.SectionTile;

import java.util.List;

/**
 * Receives the full section list from SectionsPresenter.loadSections.
 */
public interface SectionsView<T extends SectionTile> {

  void showSections(List<? extends T> items);
}
