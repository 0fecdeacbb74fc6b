/*
 * Creates a NewItemListFragment with an empty argument Bundle. Since nothing is passed, read
 * fetches the arguments and copies nothing back.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class NewItemListFragmentCreator extends FragmentCreator {
    public static void read(NewItemListFragment target) {
        target.getArguments();
    }
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public NewItemListFragment build() {
            NewItemListFragment fragment = new NewItemListFragment();
            // The Bundle stays empty because the builder holds no fields.
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
