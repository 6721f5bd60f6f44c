/*
 * Implements SectionView for UpmSection as a switch from each enum constant to a fragment. Five
 * cases construct their fragment directly, while DOCS goes through the documents factory. Every
 * call creates a new fragment and nothing checks what is already shown, so showing the same
 * section twice stacks two copies.
 */
package es.velvevel.app.ui;

import android.support.v4.app.Fragment;

import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.alerts.presenter.sections.DocumentType;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.documents.DocumentsSectionFactoryKt;
import es.velvevel.app.ui.home.associations.AssociationsFragment;
import es.velvevel.app.ui.home.associations.CentersFragment;
import es.velvevel.app.ui.home.associations.LibrariesFragment;
import es.velvevel.app.ui.home.associations.UpmSection;
import es.velvevel.app.ui.home.upm.english.UpmEnglishFragment;
import es.velvevel.app.ui.home.studyplans.StudyPlansSection;

import kotlin.NoWhenBranchMatchedException;

/**
 * Opens each UpmSection by pushing a new fragment onto the current stack of the HomeActivity it
 * was built with.
 */
public final class UpmSectionNavigator extends HomeActivity.FileOpener implements SectionView<UpmSection> {
  @Override
  public void showSection(UpmSection section) {
    // Switching on a null section throws NullPointerException before any case runs.
    switch(section) {
      case CENTERS:
        // Each case casts its fragment to Fragment, the type pushFragment takes.
        this.pushFragment((Fragment)(new CentersFragment()));
        break;
      case STUDY_PLANS:
        this.pushFragment((Fragment)(new StudyPlansSection()));
        break;
      case DOCS:
        // The documents section comes from the shared factory, limited to the UPM type.
        this.pushFragment((Fragment)DocumentsSectionFactoryKt.createSelectedSectionFragment(DocumentType.UPM));
        break;
      case ENGLISH:
        this.pushFragment((Fragment)(new UpmEnglishFragment()));
        break;
      case LIBRARY:
        this.pushFragment((Fragment)(new LibrariesFragment()));
        break;
      case ASSOCIATIONS:
        this.pushFragment((Fragment)(new AssociationsFragment()));
        break;
      default:
        // Unreachable for the six listed values. A new UpmSection constant without a case throws
        // here.
        throw new NoWhenBranchMatchedException();
    }

  }

  public UpmSectionNavigator(HomeActivity homeActivity) {
    // Hands the activity to FileOpener, whose pushFragment every case in showSection uses.
    super(homeActivity);
  }
}
