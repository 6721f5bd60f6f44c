/*
 * Gives the media-package MarkersPresenter the fixed MarkersRepository through the superclass
 * constructor.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.media.MarkersPresenter;

public final class MarkersWrapper extends MarkersPresenter {
    public MarkersWrapper(MarkersRepository markers) {
        super(markers);
    }
}
