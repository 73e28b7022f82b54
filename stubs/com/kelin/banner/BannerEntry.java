// Replacement for the kelin banner library's BannerEntry (com.kelin.banner): one page of a BannerView.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * @param <T> the type of the value the entry carries.
 */
public interface BannerEntry<T> {

    /** Makes the page's view; parent is the banner, the view is not to be attached by the entry. */
    View onCreateView(ViewGroup parent);

    T getValue();

    CharSequence getTitle();

    CharSequence getSubTitle();

    /** Whether this entry shows the same thing as another one. */
    boolean same(BannerEntry entry);
}
