/*
 * Carries a single string key into an author list fragment through its arguments bundle.
 * newBuilder captures the key, build stores it under "key" in a fresh bundle, and read later
 * copies it back onto the fragment's key field. read expects the arguments to have been set, as
 * build does.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class AuthorListFragmentCreator extends FragmentCreator {

    public static void read(AuthorListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String key = bundle.getString("key");
        // The value is checked under the name "key" before the field is assigned.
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
