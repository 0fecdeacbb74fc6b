/*
 * Creates a BookListFromIndexFragment holding one indexKey string in its arguments. newBuilder
 * takes the key, build stores it under "indexKey", and read fetches that same entry, passes it to
 * checkRequire, then assigns it to the fragment's field.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookListFromIndexFragmentCreator extends FragmentCreator {
    public static void read(BookListFromIndexFragment target) {
        Bundle args = target.getArguments();
        // Bundle.getString yields null when the key was never put.
        String indexKey = args.getString("indexKey");
        // This field is required.
        checkRequire(indexKey, "indexKey");
        target.indexKey = indexKey;
    }
    public static Builder newBuilder(String indexKey) {
        Builder builder = new Builder();
        builder.indexKey = indexKey;
        return builder;
    }
    public static final class Builder {
        java.lang.String indexKey;
        Builder() {
        }
        public BookListFromIndexFragment build() {
            BookListFromIndexFragment fragment = new BookListFromIndexFragment();
            Bundle args = new Bundle();
            args.putString("indexKey", indexKey);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
