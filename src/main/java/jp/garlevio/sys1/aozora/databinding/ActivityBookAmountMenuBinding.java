/*
 * Gives typed access to the book-amount menu layout, whose root LinearLayout serves as both the
 * root and the content field. inflate builds the view and bind wraps an existing one.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.R;

public final class ActivityBookAmountMenuBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    private ActivityBookAmountMenuBinding(@NonNull LinearLayout rootView
        , @NonNull LinearLayout content
        ) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand when asked. parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_book_amount_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityBookAmountMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // content and the root are the same view; a root of any other type fails this cast with
        // ClassCastException.
        LinearLayout content = (LinearLayout) rootView;
        return new ActivityBookAmountMenuBinding((LinearLayout) rootView
                    , content
            );
    }
}
