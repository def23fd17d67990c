// Stands in for the banner 1.4 library's R class: its ids take the app's values, as in a merged Android build.
package com.youth.banner;

public final class R {
    public static final class id {
        /** The id of the view that holds a banner's pages. */
        public static final int bannerContainer = com.welnevia.motorcycle.R.id.bannerContainer;
    }
}
