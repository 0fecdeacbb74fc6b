/*
 * Gives typed, non-null access to the single RecyclerView of the activity_author layout. The
 * static inflate and bind factories pass R.layout.activity_author to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The root view has no field here;
 * ActivityAuthorBindingImpl keeps it privately and hands only the RecyclerView to the constructor,
 * which stores it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityAuthorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding; ActivityAuthorBindingImpl passes 0 because it
     * observes nothing.
     */
    public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), and with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
                                                        component) {
        // Inflates R.layout.activity_author and returns the binding created for it, typed as
        // ActivityAuthorBinding.
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null
                , false, component);
    }

    @NonNull
    public static ActivityAuthorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.activity_author resolving to this binding class.
        return (ActivityAuthorBinding) bind(component, view, R.layout.activity_author);
    }


}
