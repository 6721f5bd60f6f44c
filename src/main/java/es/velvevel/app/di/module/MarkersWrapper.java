package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.MapPresenter;

/**
 * Passes the fixed marker source to MapPresenter.
 */
public final class MarkersWrapper extends MapPresenter {
    public MarkersWrapper(MarkersRepository markers) {
        super(markers);
    }
}
