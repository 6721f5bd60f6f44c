package es.velvevel.app.di.module;

/**
 * Carries TeamMemberDetailPresenter; pairs with TypeTokenAb in one ModuleConfig binding.
 */
public final class TypeTokenK
    extends com.github.a.a.l<TeamMemberDetailPresenter> {

}
