/*
 * Passes one integer position into a new impression list fragment. The builder stores it under
 * "position" in a fresh arguments bundle, and read later takes it back, checks it and hands it to
 * setPosition.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class NewImpressionListFragmentCreator extends FragmentCreator {

    public static void read(NewImpressionListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // Bundle.getInt returns 0 when "position" is absent, so the value checked here is never
        // null.
        int position = bundle.getInt("position");
        FragmentCreator.checkRequire(position, "position");
        fragment.setPosition(position);
    }

    public static Builder newBuilder(int position) {
        return new Builder(position);
    }

    public static final class Builder {

        private int position;

        private Builder(int position) {
            this.position = position;
        }

        /**
         * For example, newBuilder(2).build() gives a fragment whose bundle holds position 2.
         */
        public NewImpressionListFragment build() {
            NewImpressionListFragment fragment = new NewImpressionListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
