package es.velvevel.app.di.module;

/**
 * Carries TeamMemberDetailPresenter; wrapped with TeamMemberDetailPresenterProvider.INSTANCE in
 * ModuleConfig.
 */
public final class TypeTokenAb
    extends com.github.a.a.l<TeamMemberDetailPresenter> {

}
