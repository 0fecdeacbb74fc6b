/*
 * Carries one string, the index key, into a book list fragment through its arguments bundle. The
 * builder stores it under "indexKey", and read takes it back out, checks it by name and writes it
 * to the fragment's field.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookListFragmentCreator extends FragmentCreator {

    public static void read(BookListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String indexKey = bundle.getString("indexKey");
        FragmentCreator.checkRequire(indexKey, "indexKey");
        fragment.indexKey = indexKey;
    }

    public static Builder newBuilder(String indexKey) {
        return new Builder(indexKey);
    }

    public static final class Builder {

        private String indexKey;

        private Builder(String indexKey) {
            this.indexKey = indexKey;
        }

        /**
         * Each call makes a new fragment with its own bundle, so one builder can produce several
         * fragments carrying the same index key.
         */
        public BookListFragment build() {
            BookListFragment fragment = new BookListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("indexKey", indexKey);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
