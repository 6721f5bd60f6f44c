/*
 * Opens a marker's location screen inside HomeActivity by pushing a fragment through the
 * pushFragment it inherits from HomeActivity.FileOpener.
 */
package es.velvevel.app.ui;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.di.module.DelegationView;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.associations.LocationFragmentFactory;

public final class LocationNavigator extends HomeActivity.FileOpener implements DelegationView
{
    public LocationNavigator(HomeActivity homeActivity)
    {
        super(homeActivity);
        // This check runs after the superclass constructor, which has already received the
        // activity.
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    /**
     * Builds a new location fragment for the given marker id on every call and pushes it.
     */
    @Override public void openMarker(String markerId)
    {
        pushFragment(LocationFragmentFactory.newInstance(markerId));
    }
}
