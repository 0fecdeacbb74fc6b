/*
 * Creates a FinishedReadingBookListFragment with an empty argument Bundle. With no fields to pass,
 * newBuilder takes no arguments and read sets nothing on the target.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class FinishedReadingBookListFragmentCreator extends FragmentCreator {
    public static void read(FinishedReadingBookListFragment target) {
        // The value is not kept; no field of the target is written here.
        target.getArguments();
    }
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public FinishedReadingBookListFragment build() {
            FinishedReadingBookListFragment fragment = new FinishedReadingBookListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
