/*
 * Creates a BookmarkListFragment with an empty argument Bundle. With no parameters, newBuilder
 * takes nothing and read assigns nothing.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookmarkListFragmentCreator extends FragmentCreator {
    public static void read(BookmarkListFragment target) {
        // The returned Bundle is discarded, so this call leaves the target unchanged.
        target.getArguments();
    }
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public BookmarkListFragment build() {
            BookmarkListFragment fragment = new BookmarkListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
