/*
 * Declares a single refresh action that takes no arguments and returns nothing.
 */
package es.velvevel.app.alerts;

public interface Refreshable {
  void refresh();
}
