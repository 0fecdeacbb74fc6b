/*
 * Gives typed, final access to the fragment_new_impression_list_old layout: a ProgressLayout, a
 * LinearLayout named content, a ListView named listView, and two nested bindings, adFrame and
 * emptyView, for layouts included into it. Instances come only from the static bind and inflate
 * factories. Their short overloads add DataBindingUtil's default component and forward to
 * overloads that take a component. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_new_impression_list_old and cast the result.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentNewImpressionListOldBinding extends ViewDataBinding {
    /**
     * Binding of the included ad banner layout, not a View; the banner's views are reached through
     * its fields.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding adFrame;

    @NonNull
    public final LinearLayout content;

    /**
     * Binding of the included empty-view layout, likewise not a View.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding emptyView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ProgressLayout progressLayout;

    /**
     * _localFieldCount is passed to ViewDataBinding as the observed local field count; each view
     * and nested binding is stored once.
     */
    public FragmentNewImpressionListOldBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding adFrame, LinearLayout content,
            jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding emptyView,
            ListView listView, ProgressLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.content = content;
        this.emptyView = emptyView;
        this.listView = listView;
        this.progressLayout = progressLayout;
    }

    public static FragmentNewImpressionListOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root, as with LayoutInflater.
     */
    public static FragmentNewImpressionListOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewImpressionListOldBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentNewImpressionListOldBinding)bind(component, view, R.layout.fragment_new_impression_list_old);
    }

    @Deprecated
    public static FragmentNewImpressionListOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewImpressionListOldBinding)inflateInternal(inflater, R.layout.fragment_new_impression_list_old, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload it calls passes null and false.
     */
    public static FragmentNewImpressionListOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewImpressionListOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentNewImpressionListOldBinding)inflateInternal(inflater, R.layout.fragment_new_impression_list_old, null, false, component);
    }
}
