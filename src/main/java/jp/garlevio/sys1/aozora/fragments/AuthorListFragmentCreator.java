package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class AuthorListFragmentCreator extends FragmentCreator {

    /**
     * Restores the key that build() stored under "key". The fragment must already carry
     * arguments when this runs.
     */
    public static void read(AuthorListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String key = bundle.getString("key");
        FragmentCreator.checkRequire(key, "key");
        fragment.key = key;
    }

    public static Builder newBuilder(String key) {
        return new Builder(key);
    }

    public static final class Builder {

        private String key;

        private Builder(String key) {
            this.key = key;
        }

        public AuthorListFragment build() {
            AuthorListFragment fragment = new AuthorListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
