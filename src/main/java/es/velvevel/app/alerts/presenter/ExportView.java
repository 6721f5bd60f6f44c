/*
 * A browser-navigating view that can also write given text into a file.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.mvp.BrowserNavigator;

import java.io.File;

public interface ExportView extends BrowserNavigator {

  void saveToFile(CharSequence text, File file);

}
