/*
 * Declares the binding type for the large-category layout: a content LinearLayout holding a
 * RecyclerView and an included empty-view layout, all inside a ProgressLayout. emptyView is itself
 * a binding, so callers reach the included views through it. The static factories inflate or bind
 * the layout, using DataBindingUtil.getDefaultComponent() where no component is given.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityLargecategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout content;
    /**
     * Binding of the included listitem_empty_view, not a View; its root sits inside content.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding emptyView;
    @NonNull
    public final jp.garlevio.sys1.aozora.presentation.view.ProgressLayout progressLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The arguments arrive in alphabetical order of field name; the subclass casts slots 1, 2, 0
     * and 3 into them.
     */
    public ActivityLargecategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding emptyView
        , jp.garlevio.sys1.aozora.presentation.view.ProgressLayout progressLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
    //static methods
    public static ActivityLargecategoryBinding bind(@NonNull android.view.View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). The view must be the root of
        // activity_largecategory.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLargecategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLargecategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLargecategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (ActivityLargecategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_largecategory, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityLargecategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLargecategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_largecategory, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityLargecategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view against R.layout.activity_largecategory.
        return (ActivityLargecategoryBinding)bind(bindingComponent, view, R.layout.activity_largecategory);
    }
}
