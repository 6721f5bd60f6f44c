package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TeamMemberDetailPresenter; pairs with TypeTokenAb in one ModuleConfig binding.
 */
public final class TypeTokenK
    extends TypeReference<TeamMemberDetailPresenter> {

}
