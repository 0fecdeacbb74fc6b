/*
 * Holds typed references to the views of the reader layout, R.layout.activity_book_reader2. These
 * include a DrawerLayout with a NavigationView, a BookViewPager from the legacy renderer, a
 * toolbar, page-jump controls, and two ComposeView hosts. The static factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and forward to deprecated
 * overloads, which call the ViewDataBinding inflate or bind helper with this layout id and cast
 * the result. All fields are final and are set once in the constructor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.legacy.renderer.views.BookViewPager;

public abstract class ActivityBookReader2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomFrame;

    @NonNull
    public final Button cancel;

    @NonNull
    public final FrameLayout content;

    /**
     * The drawer that the NavigationView and the rest of the content live in; its exact placement
     * is set by the layout.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final LinearLayout loaded;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final LinearLayout marginSettingButtonLayout;

    @NonNull
    public final NavigationView naviView;

    @NonNull
    public final Button ok;

    @NonNull
    public final LinearLayout pageJumpFrame;

    /**
     * The page-jump SeekBar; pageJumpSeekText is the TextView paired with it in the same frame.
     */
    @NonNull
    public final SeekBar pageJumpSeek;

    @NonNull
    public final TextView pageJumpSeekText;

    @NonNull
    public final ProgressBar progress;

    /**
     * A ComposeView is only a host, so its Compose content must be set on it after inflation.
     */
    @NonNull
    public final ComposeView tableOfContents;

    @NonNull
    public final Button tableOfContentsButton;

    @NonNull
    public final TextView text;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The app's own ViewPager subclass from the legacy renderer package, exposed at its concrete
     * type.
     */
    @NonNull
    public final BookViewPager viewPager;

    /**
     * A second Compose host, which likewise needs its content set after inflation.
     */
    @NonNull
    public final ComposeView viewSettingList;

    /**
     * _localFieldCount is the number of observable slots that the concrete subclass asks the base
     * class to track.
     */
    public ActivityBookReader2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomFrame, Button cancel, FrameLayout content,
        DrawerLayout drawer, LinearLayout error, LinearLayout loaded, LinearLayout loading,
        LinearLayout marginSettingButtonLayout, NavigationView naviView, Button ok,
        LinearLayout pageJumpFrame, SeekBar pageJumpSeek, TextView pageJumpSeekText,
        ProgressBar progress, ComposeView tableOfContents, Button tableOfContentsButton,
        TextView text, Toolbar toolbar, BookViewPager viewPager, ComposeView viewSettingList) {
        // The base class receives the component and root before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.cancel = cancel;
        this.content = content;
        this.drawer = drawer;
        this.error = error;
        this.loaded = loaded;
        this.loading = loading;
        this.marginSettingButtonLayout = marginSettingButtonLayout;
        this.naviView = naviView;
        this.ok = ok;
        this.pageJumpFrame = pageJumpFrame;
        this.pageJumpSeek = pageJumpSeek;
        this.pageJumpSeekText = pageJumpSeekText;
        this.progress = progress;
        this.tableOfContents = tableOfContents;
        this.tableOfContentsButton = tableOfContentsButton;
        this.text = text;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.viewSettingList = viewSettingList;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
     */
    @NonNull
    public static ActivityBookReader2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookReader2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookReader2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast relies on activity_book_reader2 mapping to this binding type; otherwise a
        // ClassCastException is thrown.
        return (ActivityBookReader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_reader2, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookReader2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToParent false, the same as the parentless public overload.
        return (ActivityBookReader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_reader2, null, false, component);
    }

    public static ActivityBookReader2Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookReader2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an activity_book_reader2 tree for this cast to succeed.
        return (ActivityBookReader2Binding)bind(component, view, R.layout.activity_book_reader2);
    }
}
