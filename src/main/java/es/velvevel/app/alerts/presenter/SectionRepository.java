/*
 * Supplies the list of section tiles through one asynchronous Single.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.SectionTile;

import java.util.List;

import rx.Single;

public interface SectionRepository<T extends SectionTile> {

  Single<List<T>> getSections();
}
