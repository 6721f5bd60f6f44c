/*
 * Keys naming the three document sections that SectionRepository holds and SectionsPresenter
 * loads.
 */
package es.velvevel.app.alerts.presenter.sections;

public enum DocumentType {
    DA_UPM,
    UPM,
    NATIONAL
}
