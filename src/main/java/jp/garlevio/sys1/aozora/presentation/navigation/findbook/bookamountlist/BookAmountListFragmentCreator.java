/*
 * Carries an index string and a min and max integer into a book amount list fragment through its
 * arguments bundle. The builder stores the three values under "index", "min" and "max". read pulls
 * them back in that order, checks each one by name, then sets the index field and calls setMin and
 * setMax.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.bookamountlist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookAmountListFragmentCreator extends FragmentCreator {

    public static void read(BookAmountListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String index = bundle.getString("index");
        FragmentCreator.checkRequire(index, "index");
        fragment.index = index;
        // Bundle.getInt returns 0 for a missing key, so an absent min reaches the check as 0
        // rather than null.
        int min = bundle.getInt("min");
        FragmentCreator.checkRequire(min, "min");
        fragment.setMin(min);
        int max = bundle.getInt("max");
        FragmentCreator.checkRequire(max, "max");
        fragment.setMax(max);
    }

    public static Builder newBuilder(String index, int min, int max) {
        return new Builder(index, min, max);
    }

    public static final class Builder {

        private String index;

        private int min;

        private int max;

        private Builder(String index, int min, int max) {
            this.index = index;
            this.min = min;
            this.max = max;
        }

        /**
         * For example, newBuilder("a", 1, 100).build() yields a fragment whose bundle holds index
         * "a", min 1 and max 100.
         */
        public BookAmountListFragment build() {
            BookAmountListFragment fragment = new BookAmountListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("index", index);
            bundle.putInt("min", min);
            bundle.putInt("max", max);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
