/*
 * Builds a BookAmountListFragment whose argument Bundle holds an index string plus min and max
 * ints, and copies those three values back into the fragment through read. Use newBuilder then
 * build to create it, and call read on that fragment once its arguments are set, because the keys
 * "index", "min" and "max" written in build are exactly the ones read looks up.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class BookAmountListFragmentCreator extends FragmentCreator {
    public static void read(BookAmountListFragment target) {
        Bundle args = target.getArguments();
        String index = args.getString("index");
        // This field is required.
        checkRequire(index, "index");
        target.index = index;
        // Bundle.getInt returns 0 for an absent key, so a missing min or max reads as 0 rather
        // than failing at this call.
        int min = args.getInt("min");
        // This field is required.
        checkRequire(min, "min");
        target.setMin(min);
        int max = args.getInt("max");
        // This field is required.
        checkRequire(max, "max");
        target.setMax(max);
    }
    public static Builder newBuilder(String index, int min, int max) {
        Builder builder = new Builder();
        builder.index = index;
        builder.min = min;
        builder.max = max;
        return builder;
    }
    public static final class Builder {
        java.lang.String index;
        int min;
        int max;
        Builder() {
        }
        public BookAmountListFragment build() {
            BookAmountListFragment fragment = new BookAmountListFragment();
            Bundle args = new Bundle();
            args.putString("index", index);
            args.putInt("min", min);
            args.putInt("max", max);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
