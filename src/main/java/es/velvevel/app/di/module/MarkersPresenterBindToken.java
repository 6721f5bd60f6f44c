package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersPresenter; ModuleConfig passes it to receiver.Bind for that binding.
 */
public final class MarkersPresenterBindToken
    extends TypeReference<MarkersPresenter> {

}
