/*
 * Gives typed, non-null access to the activity_age_list layout: a LinearLayout, a ProgressLayout,
 * a RecyclerView and emptyView. emptyView is itself a ListitemEmptyViewBinding for an included
 * layout, not a plain view. All static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_age_list. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores what a concrete subclass found.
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

public abstract class ActivityAgeListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    /**
     * A nested binding: the included layout's own views are reached through it, and
     * ActivityAgeListBindingImpl drives its invalidation and rebinding along with its own.
     */
    @NonNull
    public final ListitemEmptyViewBinding emptyView;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ActivityAgeListBindingImpl passes 1 for _localFieldCount, the one slot it uses for changes
     * reported from emptyView.
     */
    public ActivityAgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout content, ListitemEmptyViewBinding emptyView, ProgressLayout
                                          progressLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAgeListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgeListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                         Object component) {
        // The generic argument types the binding that inflateInternal creates for
        // R.layout.activity_age_list.
        return ViewDataBinding.<ActivityAgeListBinding>inflateInternal(inflater, R.layout.activity_age_list, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAgeListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityAgeListBinding>inflateInternal(inflater, R.layout.activity_age_list,
                null, false, component);
    }

    @NonNull
    public static ActivityAgeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes R.layout.activity_age_list resolves to this binding class.
        return (ActivityAgeListBinding) bind(component, view, R.layout.activity_age_list);
    }
}
