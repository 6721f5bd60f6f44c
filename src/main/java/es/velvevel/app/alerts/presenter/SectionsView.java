package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.Dimensions;

import java.util.List;

/**
 * Receives the full section list from SectionsPresenter.loadSections.
 */
public interface SectionsView<T extends Dimensions> {

  void showSections(List<? extends T> items);
}
