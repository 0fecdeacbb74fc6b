package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class NewImpressionListFragmentCreator extends FragmentCreator {

    /**
     * Restores position (required) and page (optional, 0 when the builder was not given one)
     * from the arguments written by build(). The fragment must already carry arguments.
     */
    public static void read(NewImpressionListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        int position = bundle.getInt("position");
        FragmentCreator.checkRequire(position, "position");
        fragment.setPosition(position);
        if (bundle.containsKey("page")) {
            fragment.setPage(bundle.getInt("page"));
        }
    }

    public static Builder newBuilder(int position) {
        return new Builder(position);
    }

    public static final class Builder {

        private int position;

        private Integer page;

        private Builder(int position) {
            this.position = position;
        }

        /**
         * The first page to load; without it the fragment starts from its default page.
         */
        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public NewImpressionListFragment build() {
            NewImpressionListFragment fragment = new NewImpressionListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            if (page != null) {
                bundle.putInt("page", page);
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
