package es.velvevel.app.ui.home;

import es.velvevel.app.model.School;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a school tile in the chooser is tapped. It passes that school's short name to the
 * activity's presenter.
 */
final class SchoolSelectAction extends Lambda implements Function0 {
  final School school;
  final HomeActivity activity;

  @Override
  public Object invoke() {
    this.selectSchool();
    return Unit.INSTANCE;
  }

  public final void selectSchool() {
    HomeActivity.presenterOf(this.activity).selectSchool(this.school.getShortname());
  }

  SchoolSelectAction(School school, HomeActivity activity) {
    super(0);
    this.school = school;
    this.activity = activity;
  }
}
