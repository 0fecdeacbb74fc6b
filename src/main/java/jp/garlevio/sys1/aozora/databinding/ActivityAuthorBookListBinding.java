/*
 * Gives typed, non-null access to seven views of the activity_author_book_list layout: an
 * AppBarLayout, a Toolbar, a LinearLayout content area, a ProgressLayout, a RecyclerView, a
 * CheckBox named showImpression and an AppCompatSpinner named sortMenu. Its static inflate and
 * bind factories pass R.layout.activity_author_book_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views a concrete subclass
 * found and does nothing else.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class ActivityAuthorBookListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as CheckBox, so callers reach its checked state and listeners without a cast.
     */
    @NonNull
    public final CheckBox showImpression;

    /**
     * Typed as the AppCompat spinner, so its AppCompat methods are available directly.
     */
    @NonNull
    public final AppCompatSpinner sortMenu;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view parameters come in alphabetical order of their field names, so a subclass must pass
     * each found view in that order, not in layout order.
     */
    public ActivityAuthorBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLayout appbar, LinearLayout content, ProgressLayout progressLayout
                                         , RecyclerView recyclerView, CheckBox showImpression,
                                         AppCompatSpinner sortMenu, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.content = content;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.showImpression = showImpression;
        this.sortMenu = sortMenu;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthorBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), and with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                                Object component) {
        // Inflates R.layout.activity_author_book_list and returns the binding created for it,
        // typed as ActivityAuthorBookListBinding.
        return ViewDataBinding.<ActivityAuthorBookListBinding>inflateInternal(inflater, R.layout
                .activity_author_book_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false, so the root comes back
        // detached.
        return ViewDataBinding.<ActivityAuthorBookListBinding>inflateInternal(inflater, R.layout
                        .activity_author_book_list,
                null, false, component);
    }

    @NonNull
    public static ActivityAuthorBookListBinding bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the cast depends on
        // R.layout.activity_author_book_list resolving to this binding class.
        return (ActivityAuthorBookListBinding) bind(component, view, R.layout.activity_author_book_list);
    }

}
