package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the ItemPresenter binding, despite the name.
 */
public final class FilterToken extends com.github.a.a.l<ItemPresenter> {
}
