/*
 * Makes BookAmountMenuListFragment instances through a Builder from newBuilder; build gives each
 * new fragment its own empty argument Bundle, so getArguments on it returns a bundle rather than
 * null.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookAmountMenuListFragmentCreator extends FragmentCreator {
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public BookAmountMenuListFragment build() {
            BookAmountMenuListFragment fragment = new BookAmountMenuListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
