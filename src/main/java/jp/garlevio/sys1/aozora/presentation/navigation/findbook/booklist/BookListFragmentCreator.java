/*
 * Creates BookListFragment instances that carry an "indexKey" string in their argument Bundle, and
 * copies it back into the fragment. newBuilder records the key, build stores it and attaches the
 * Bundle, and read then takes it from a fragment built that way and passes it to checkRequire.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookListFragmentCreator extends FragmentCreator {

    public static Builder newBuilder(String indexKey) {
        Builder builder = new Builder();
        builder.indexKey = indexKey;
        return builder;
    }

    public static void read(BookListFragment target) {
        Bundle args = target.getArguments();
        // The key literal must stay the same as the one used in build.
        String indexKey = args.getString("indexKey");
        checkRequire(indexKey, "indexKey");
        target.indexKey = indexKey;
    }

    public static final class Builder {
        private String indexKey;

        public BookListFragment build() {
            BookListFragment target = new BookListFragment();
            Bundle args = new Bundle();
            args.putString("indexKey", indexKey);
            target.setArguments(args);
            return target;
        }

        private Builder() {
        }
    }
}
