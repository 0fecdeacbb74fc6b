/*
 * Exposes the single RecyclerView of the book layout and the static factories that create a
 * binding for it. The short inflate and bind forms supply DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_book through
 * ViewDataBinding and cast the result to this type.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The recycler view is stored as passed; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and no attachment, delegating to the two-argument overload.
     */
    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout.
     */
    @NonNull
    public static ActivityBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book, root, attachToRoot, component);
    }
    /**
     * Works the same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book, null, false, component);
    }
    /**
     * Calls the static ViewDataBinding.bind inherited from the base class, keyed by
     * R.layout.activity_book.
     */
    @NonNull
    @Deprecated
    public static ActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookBinding)bind(component, view, R.layout.activity_book);
    }
}
