/*
 * Declares the handles for the author-search layout and the static factories that create its
 * binding. The handles are a content container, a recycler view, the ProgressLayout and a nested
 * ListitemEmptyViewBinding for an included empty-state layout. The default-component inflate and
 * bind forms delegate to deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_author_search and cast to this type. All fields are final and set once
 * from the subclass constructor.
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

public abstract class ActivityAuthorSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    /**
     * Holds a child binding rather than a view; the subclass forwards lifecycle, invalidation and
     * execution to it.
     */
    @NonNull
    public final ListitemEmptyViewBinding emptyView;
    @NonNull
    public final jp.garlevio.sys1.aozora.presentation.view.ProgressLayout progressLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Values are stored in the order given, so the subclass must match this parameter order when
     * it passes its collected views.
     */
    public ActivityAuthorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ListitemEmptyViewBinding emptyView
        , jp.garlevio.sys1.aozora.presentation.view.ProgressLayout progressLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityAuthorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument deprecated overload.
     */
    @NonNull
    public static ActivityAuthorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout with the default component.
     */
    @NonNull
    public static ActivityAuthorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthorSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAuthorSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_search, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthorSearchBinding)bind(component, view, R.layout.activity_author_search);
    }
}
