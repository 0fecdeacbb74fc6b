/*
 * Exposes the single TextView of the card_wikipedia_with_margin layout, with the same shape as the
 * card_wikipedia binding but a different layout resource. Static factories inflate the layout or
 * wrap an existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The overloads that take one pass
 * R.layout.card_wikipedia_with_margin to ViewDataBinding.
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

public abstract class CardWikipediaWithMarginBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * Keeps the TextView located by the subclass. _localFieldCount is the number of observable
     * fields ViewDataBinding tracks, and the subclass here passes 0.
     */
    public CardWikipediaWithMarginBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static CardWikipediaWithMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the root.
     */
    @NonNull
    public static CardWikipediaWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the card is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static CardWikipediaWithMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardWikipediaWithMarginBinding>inflateInternal(inflater, R.layout.card_wikipedia_with_margin, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflation, equivalent to a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CardWikipediaWithMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardWikipediaWithMarginBinding>inflateInternal(inflater, R.layout.card_wikipedia_with_margin, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated card_wikipedia_with_margin tree instead of inflating a new one.
     */
    public static CardWikipediaWithMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind is keyed by R.layout.card_wikipedia_with_margin and returns a ViewDataBinding,
     * which the cast narrows.
     */
    @Deprecated
    public static CardWikipediaWithMarginBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CardWikipediaWithMarginBinding)bind(bindingComponent, view, R.layout.card_wikipedia_with_margin);
    }
}
