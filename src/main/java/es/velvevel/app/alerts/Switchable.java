/*
 * Flips an on/off state with toggle and reports it through isEnabled.
 */
package es.velvevel.app.alerts;

public interface Switchable {

  void toggle();

  boolean isEnabled();
}
