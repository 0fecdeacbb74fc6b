/*
 * Exposes the single TextView of the card_wikipedia layout. Static factories inflate that layout
 * or wrap an already inflated view. The forms without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The forms that take one pass R.layout.card_wikipedia to
 * ViewDataBinding, which returns the binding.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class CardWikipediaBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * Stores the TextView the subclass found. _localFieldCount is how many observable fields
     * ViewDataBinding tracks, and the subclass shown here passes 0.
     */
    public CardWikipediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static CardWikipediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached card whose root the caller must attach.
     */
    @NonNull
    public static CardWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The card joins root when attachToRoot is true; otherwise root only provides layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static CardWikipediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardWikipediaBinding>inflateInternal(inflater, R.layout.card_wikipedia, root, attachToRoot, bindingComponent);
    }

    /**
     * The same as a null parent with attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CardWikipediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardWikipediaBinding>inflateInternal(inflater, R.layout.card_wikipedia, null, false, bindingComponent);
    }

    /**
     * Wraps a view inflated from card_wikipedia without inflating a new one.
     */
    public static CardWikipediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind is keyed by R.layout.card_wikipedia and returns a ViewDataBinding, which the
     * cast narrows to this type.
     */
    @Deprecated
    public static CardWikipediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardWikipediaBinding)bind(bindingComponent, view, R.layout.card_wikipedia);
    }
}
