package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class UserPublishedImpressionListFragmentCreator extends FragmentCreator {

    /**
     * Restores the position that build() stored and passes it through setPosition. The key
     * "position" must match build(), and the fragment must already carry arguments when this runs.
     */
    public static void read(UserPublishedImpressionListFragment fragment) {
        Bundle bundle = fragment.getArguments();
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

        public UserPublishedImpressionListFragment build() {
            UserPublishedImpressionListFragment fragment = new UserPublishedImpressionListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
