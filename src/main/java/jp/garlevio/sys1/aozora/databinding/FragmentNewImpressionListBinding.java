/*
 * Gives typed, final access to the fragment_new_impression_list layout: a ProgressLayout, a
 * FrameLayout named content, a RecyclerView named listView, and emptyView, a nested binding for an
 * included layout. The only entry points are the static bind and inflate factories. Their short
 * overloads add DataBindingUtil's default component and forward to overloads that take a
 * component. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_new_impression_list and cast the result.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentNewImpressionListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    /**
     * Binding object of the included empty-view layout rather than a View; its views are reached
     * through its own fields.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding emptyView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ProgressLayout progressLayout;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the views
     * and the nested binding are stored once in final fields.
     */
    public FragmentNewImpressionListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout content,
            jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding emptyView,
            RecyclerView listView, ProgressLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emptyView = emptyView;
        this.listView = listView;
        this.progressLayout = progressLayout;
    }

    public static FragmentNewImpressionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new tree is added to root, as with LayoutInflater.
     */
    public static FragmentNewImpressionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewImpressionListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the data binding library which layout the view belongs to before the
        // result is cast.
        return (FragmentNewImpressionListBinding)bind(component, view, R.layout.fragment_new_impression_list);
    }

    @Deprecated
    public static FragmentNewImpressionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewImpressionListBinding)inflateInternal(inflater, R.layout.fragment_new_impression_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload it calls passes null and false.
     */
    public static FragmentNewImpressionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewImpressionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentNewImpressionListBinding)inflateInternal(inflater, R.layout.fragment_new_impression_list, null, false, component);
    }
}
