/*
 * Creates a FavoriteAuthorListFragment carrying an empty argument Bundle. Because no values are
 * passed, read only fetches the arguments and copies nothing into the fragment.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class FavoriteAuthorListFragmentCreator extends FragmentCreator {
    public static void read(FavoriteAuthorListFragment target) {
        target.getArguments();
    }
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public FavoriteAuthorListFragment build() {
            FavoriteAuthorListFragment fragment = new FavoriteAuthorListFragment();
            // An empty Bundle is attached anyway, so read has a Bundle from this builder to fetch.
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
