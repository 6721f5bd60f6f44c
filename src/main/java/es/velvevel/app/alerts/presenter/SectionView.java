/*
 * Navigator view that opens one chosen section, on top of BrowserNavigator's own navigation.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.SectionTile;
import es.velvevel.app.mvp.BrowserNavigator;

public interface SectionView<T extends SectionTile> extends BrowserNavigator {
  void showSection(T section);
}
