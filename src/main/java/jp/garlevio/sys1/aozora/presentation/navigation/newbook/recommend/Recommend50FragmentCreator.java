/*
 * Builds recommendation fragments with an empty arguments bundle. No values pass through the
 * builder, and read assigns nothing to the fragment.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class Recommend50FragmentCreator extends FragmentCreator {

    public static void read(Recommend50Fragment fragment) {
        fragment.getArguments();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Recommend50Fragment build() {
            Recommend50Fragment fragment = new Recommend50Fragment();
            Bundle bundle = new Bundle();
            // Attaching the empty bundle means the fragment's arguments are present, even though
            // no keys are stored in it.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
