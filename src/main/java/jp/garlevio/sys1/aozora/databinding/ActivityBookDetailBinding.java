/*
 * Holds typed references to the views of the book detail layout, R.layout.activity_book_detail, so
 * callers reach each view as a field instead of looking it up by id. The static inflate and bind
 * methods are the entry points. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls the
 * ViewDataBinding inflate or bind helper with this layout id and casts the result. Dirty tracking
 * and rebinding come from a subclass such as ActivityBookDetailBindingImpl; this class only fixes
 * the field set and the factory methods.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.garlevio.sys1.aozora.R;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the related hooks to a
 * concrete subclass; every field here is final and set once in the constructor.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView about;

    /**
     * Not a plain view but the nested binding of the included ad banner layout, so its own fields
     * are reached through it.
     */
    @NonNull
    public final ViewAdBannerBinding adFrame;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Also a nested binding, built by DividerNoMarginBinding.bind around the divider view rather
     * than by a cast.
     */
    @NonNull
    public final DividerNoMarginBinding bookCardDivider;

    @NonNull
    public final LinearLayout bookDescriptionLayout;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView first;

    @NonNull
    public final LinearLayout impressionContainer;

    @NonNull
    public final ProgressBar impressionProgress;

    @NonNull
    public final LinearLayout loaded;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView readTime;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ImageView startRead;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView subTitleRuby;

    @NonNull
    public final LinearLayout tags;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleRuby;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView writeImpression;

    /**
     * _localFieldCount tells the base class how many observable slots to track;
     * ActivityBookDetailBindingImpl passes 1, for adFrame.
     */
    public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView about, ViewAdBannerBinding adFrame, AppBarLayout appbar,
        DividerNoMarginBinding bookCardDivider, LinearLayout bookDescriptionLayout,
        LinearLayout cardContainer, TextView description, TextView first,
        LinearLayout impressionContainer, ProgressBar impressionProgress, LinearLayout loaded,
        LinearLayout loading, ProgressBar progress, TextView readTime, Button retryButton,
        ImageView startRead, TextView subTitle, TextView subTitleRuby, LinearLayout tags,
        TextView text, TextView title, TextView titleRuby, Toolbar toolbar,
        ImageView writeImpression) {
        // The base constructor must run first so the root view and component are in place before
        // the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.adFrame = adFrame;
        this.appbar = appbar;
        this.bookCardDivider = bookCardDivider;
        this.bookDescriptionLayout = bookDescriptionLayout;
        this.cardContainer = cardContainer;
        this.description = description;
        this.first = first;
        this.impressionContainer = impressionContainer;
        this.impressionProgress = impressionProgress;
        this.loaded = loaded;
        this.loading = loading;
        this.progress = progress;
        this.readTime = readTime;
        this.retryButton = retryButton;
        this.startRead = startRead;
        this.subTitle = subTitle;
        this.subTitleRuby = subTitleRuby;
        this.tags = tags;
        this.text = text;
        this.title = title;
        this.titleRuby = titleRuby;
        this.toolbar = toolbar;
        this.writeImpression = writeImpression;
    }

    /**
     * This convenience overload takes its component from DataBindingUtil.getDefaultComponent() and forwards to the
     * deprecated variant below.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree is not attached and is not laid out against a
        // parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type; if it did not, a
        // ClassCastException would be thrown here.
        return (ActivityBookDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToParent false, matching the parentless public overload
        // above.
        return (ActivityBookDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's protected static bind with this layout id, so the view must come
        // from activity_book_detail.
        return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
    }
}
