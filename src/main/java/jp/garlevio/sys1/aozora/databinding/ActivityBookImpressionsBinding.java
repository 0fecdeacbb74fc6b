/*
 * Holds typed references to the views of the impressions layout,
 * R.layout.activity_book_impressions: a ProgressLayout that wraps the content, a RecyclerView, an
 * empty-state frame with its button, and the included ad banner binding. Factory overloads that
 * have no component argument fill in DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads call the ViewDataBinding helpers with this layout id and cast the result to this type.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class ActivityBookImpressionsBinding extends ViewDataBinding {
    @NonNull
    public final ViewAdBannerBinding adFrame;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final Button firstImpressionButton;

    /**
     * Holds a ProgressLayout, the app's own view type; in ActivityBookImpressionsBindingImpl it is
     * the root of the tree, at slot 0.
     */
    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is 1 when called from ActivityBookImpressionsBindingImpl; that one slot
     * covers adFrame.
     */
    public ActivityBookImpressionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewAdBannerBinding adFrame, LinearLayout content,
        FrameLayout emptyView, Button firstImpressionButton, ProgressLayout progressLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.content = content;
        this.emptyView = emptyView;
        this.firstImpressionButton = firstImpressionButton;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
     */
    @NonNull
    public static ActivityBookImpressionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookImpressionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookImpressionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast relies on activity_book_impressions mapping to this binding type; a mismatch
        // would throw ClassCastException.
        return (ActivityBookImpressionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_impressions, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookImpressionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToParent.
        return (ActivityBookImpressionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_impressions, null, false, component);
    }

    public static ActivityBookImpressionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookImpressionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the root of an activity_book_impressions tree for the cast to
        // succeed.
        return (ActivityBookImpressionsBinding)bind(component, view, R.layout.activity_book_impressions);
    }
}
