/*
 * Creates FavoriteAuthorListFragment instances through newBuilder and Builder.build. Every build
 * returns a new fragment with its own empty argument Bundle, so getArguments gives a bundle rather
 * than null.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class FavoriteAuthorListFragmentCreator extends FragmentCreator {
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public FavoriteAuthorListFragment build() {
            FavoriteAuthorListFragment fragment = new FavoriteAuthorListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
