package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.Dimensions;
import es.velvevel.app.mvp.BrowserNavigator;

/**
 * Navigator side of SectionsPresenter. It receives the section the user chose.
 */
public interface SectionView<T extends Dimensions> extends BrowserNavigator {
  void showSection(T region);
}
