/*
 * Creates new item list fragments that carry an empty arguments bundle. The builder takes no
 * values, and read copies nothing onto the fragment.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class NewItemListFragmentCreator extends FragmentCreator {

    public static void read(NewItemListFragment fragment) {
        fragment.getArguments();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public NewItemListFragment build() {
            NewItemListFragment fragment = new NewItemListFragment();
            Bundle bundle = new Bundle();
            // An empty bundle is still attached, so getArguments on the built fragment returns a
            // bundle rather than null.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
