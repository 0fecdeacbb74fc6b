/*
 * Creates a Recommend50Fragment with an empty argument Bundle. Because it has no fields,
 * newBuilder takes nothing and read copies nothing into the target.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class Recommend50FragmentCreator extends FragmentCreator {
    public static void read(Recommend50Fragment target) {
        target.getArguments();
    }
    public static Builder newBuilder() {
        Builder builder = new Builder();
        return builder;
    }
    public static final class Builder {
        Builder() {
        }
        public Recommend50Fragment build() {
            Recommend50Fragment fragment = new Recommend50Fragment();
            // No entries are put, so this Bundle reaches setArguments empty.
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
