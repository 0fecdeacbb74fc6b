/*
 * Declares the binding type for the impressions layout, exposing its ViewPager and static
 * factories that inflate or bind the layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). They end in the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityImpressionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to reserve listeners
     * for; the subclass passes 0.
     */
    public ActivityImpressionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    //static methods
    public static ActivityImpressionsBinding bind(@NonNull android.view.View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). The view must be the root of an inflated
        // activity_impressions.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImpressionsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so root and
        // attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImpressionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImpressionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityImpressionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_impressions, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityImpressionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImpressionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_impressions, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityImpressionsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view through the library, checking it against
        // R.layout.activity_impressions. The cast assumes the library returns this type.
        return (ActivityImpressionsBinding)bind(bindingComponent, view, R.layout.activity_impressions);
    }
}
