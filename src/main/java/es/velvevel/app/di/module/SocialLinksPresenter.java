/*
 * Navigation-only presenter. It opens fixed social profile pages through loadUrl and opens a
 * delegation marker through the DelegationView navigator.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.mvp.NavigationPresenter;

public final class SocialLinksPresenter extends NavigationPresenter<Object, DelegationView> {
    private String facebookUrl = "https://www.facebook.com/exampleorg";
    private String twitterUrl = "https://twitter.com/exampleorg";
    private String instagramUrl = "https://www.instagram.com/exampleorg";

    public final void openDelegationMarker() {
        // Marker id "0" is the id of the only marker MarkersRepository supplies.
        getNavigator().openMarker("0");
    }

    public final void openFacebook() {
        loadUrl(this.facebookUrl);
    }

    public final void openTwitter() {
        loadUrl(this.twitterUrl);
    }

    public final void openInstagram() {
        loadUrl(this.instagramUrl);
    }
}
