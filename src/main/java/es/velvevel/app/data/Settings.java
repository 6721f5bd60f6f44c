/*
 * Each setting is its own Repository; HomePresenter writes school() with set and watches it with
 * observeSelected.
 */
package es.velvevel.app.data;

import es.velvevel.app.domain.data.Repository;

/**
 * The user's settings, in the order of the Settings screen: the school, then the alerts, sound
 * and vibration switches.
 */
public interface Settings {

    Repository<String> school();

    Repository<Boolean> alerts();

    Repository<Boolean> sound();

    Repository<Boolean> vibration();
}
