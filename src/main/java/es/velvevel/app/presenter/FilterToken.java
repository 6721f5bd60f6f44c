package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the ItemPresenter binding, despite the name.
 */
public final class FilterToken extends TypeReference<ItemPresenter> {
}
