/*
 * Receives the center delegations to show as markers, and a progress signal.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.CenterDelegation;

import java.util.List;

public interface MarkersView {
    void showMarkers(List<CenterDelegation> markers);
    void showProgress();
}
