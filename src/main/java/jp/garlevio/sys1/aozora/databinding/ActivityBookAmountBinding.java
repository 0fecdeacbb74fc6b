/*
 * Holds the tab strip and pager of the book-amount layout and offers static ways to create a
 * binding for it. The short inflate and bind forms take DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_book_amount and cast the result. Both fields are final and come from the
 * subclass constructor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityBookAmountBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The two views are stored as passed; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityBookAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityBookAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil.getDefaultComponent() component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityBookAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    @NonNull
    public static ActivityBookAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_book_amount into root when attachToRoot is true; the returned
     * binding is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityBookAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBookAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_amount, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBookAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBookAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_amount, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBookAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookAmountBinding)bind(component, view, R.layout.activity_book_amount);
    }
}
