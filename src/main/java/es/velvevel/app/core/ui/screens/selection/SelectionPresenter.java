/*
 * Keeps the AppResources and SelectionRepository it is constructed with in final fields and
 * declares no other members.
 */
package es.velvevel.app.core.ui.screens.selection;

import es.velvevel.app.data.AppResources;

/**
 * Presenter of the school selection that di/module binds; no screen looks it up.
 */
public final class SelectionPresenter {
    private final AppResources resources;
    private final SelectionRepository repository;

    public SelectionPresenter(AppResources resources, SelectionRepository repository) {
        this.resources = resources;
        this.repository = repository;
    }
}
