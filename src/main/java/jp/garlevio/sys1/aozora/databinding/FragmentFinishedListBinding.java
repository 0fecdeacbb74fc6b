/*
 * Gives typed, final access to the fragment_finished_list layout: a ProgressLayout, a LinearLayout
 * named content, a RecyclerView, and two nested bindings, adLayout and emptyView, for layouts
 * included into it. Instances come only from the static bind and inflate factories. Their short
 * overloads add DataBindingUtil's default component and forward to overloads that take a
 * component. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_finished_list and cast the result.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentFinishedListBinding extends ViewDataBinding {
    /**
     * A binding object for the included ad banner layout, not a View; the banner's views are
     * reached through its own fields.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding adLayout;

    @NonNull
    public final LinearLayout content;

    /**
     * Binding object of the included empty-view layout, likewise not a View.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding emptyView;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views and nested bindings the subclass found. _localFieldCount is handed to
     * ViewDataBinding as the number of observed local fields.
     */
    public FragmentFinishedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding adLayout, LinearLayout content,
            jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding emptyView,
            ProgressLayout progressLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.content = content;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentFinishedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root, as with LayoutInflater.
     */
    public static FragmentFinishedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishedListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFinishedListBinding)bind(component, view, R.layout.fragment_finished_list);
    }

    @Deprecated
    public static FragmentFinishedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFinishedListBinding)inflateInternal(inflater, R.layout.fragment_finished_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload it calls passes null and false.
     */
    public static FragmentFinishedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentFinishedListBinding)inflateInternal(inflater, R.layout.fragment_finished_list, null, false, component);
    }
}
