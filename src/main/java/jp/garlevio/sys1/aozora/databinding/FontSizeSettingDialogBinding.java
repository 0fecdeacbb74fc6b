/*
 * Holds typed references to the views of the font_size_setting_dialog layout: a SeekBar plus
 * TextViews for the current, minimum and maximum values. Static factories inflate that layout or
 * wrap an existing view tree. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Those that take one pass
 * R.layout.font_size_setting_dialog to ViewDataBinding, which returns the binding. The four fields
 * are final, so each always refers to the view given to the constructor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class FontSizeSettingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView current;
    @NonNull
    public final TextView maxValue;
    @NonNull
    public final TextView minValue;
    @NonNull
    public final SeekBar seek;

    /**
     * Stores the views found by the concrete subclass. _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    public FontSizeSettingDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView current, TextView maxValue, TextView minValue, SeekBar seek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.current = current;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.seek = seek;
    }

    @NonNull
    public static FontSizeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, which suits content whose root is attached by whoever displays it.
     */
    @NonNull
    public static FontSizeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the tree to root; a false one uses root only for layout parameters.
     */
    @NonNull
    @Deprecated
    public static FontSizeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FontSizeSettingDialogBinding>inflateInternal(inflater, R.layout.font_size_setting_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FontSizeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FontSizeSettingDialogBinding>inflateInternal(inflater, R.layout.font_size_setting_dialog, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from font_size_setting_dialog rather than inflating it again.
     */
    public static FontSizeSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind, keyed by R.layout.font_size_setting_dialog, returns a ViewDataBinding, which
     * the cast narrows to this type.
     */
    @Deprecated
    public static FontSizeSettingDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FontSizeSettingDialogBinding)bind(bindingComponent, view, R.layout.font_size_setting_dialog);
    }
}
