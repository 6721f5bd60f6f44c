/*
 * Loads section tiles from a SectionRepository and shows them in the view, and passes a chosen
 * section to the navigator's showSection. The view and navigator may be typed for any supertype of
 * T.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.SectionTile;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;

public final class SectionsPresenter<T extends SectionTile> extends
    NavigationPresenter<SectionsView<? super T>, SectionView<? super T>> {

  private final SectionRepository<T> sectionRepository;

  public SectionsPresenter(SectionRepository<T> sectionRepository) {
    this.sectionRepository = sectionRepository;
  }

  public final void selectSection(T section) {
    this.getNavigator().showSection(section);
  }

  public final void loadSections() {
    // The untyped Action1 receives the list as Object and casts it back before calling
    // showSections.
    this.trackSubscription(
        applyAsync(this.sectionRepository.getSections())
            .subscribe((rx.functions.Action1) new rx.functions.Action1() {
              public final void onSections(List sections) {
                getView().showSections(sections);
              }

              @Override
              public void call(Object o) {
                onSections((List) o);
              }
            })
    );
  }
}
