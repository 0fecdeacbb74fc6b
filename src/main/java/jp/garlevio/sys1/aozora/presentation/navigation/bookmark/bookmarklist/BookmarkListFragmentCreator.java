/*
 * Makes BookmarkListFragment instances. newBuilder returns a Builder whose build creates a fresh
 * fragment with an empty argument Bundle, so the fragment's getArguments is non-null although it
 * takes no values.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookmarkListFragmentCreator extends FragmentCreator {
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
