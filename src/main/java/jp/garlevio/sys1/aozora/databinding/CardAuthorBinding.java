/*
 * Exposes the six views of the card_author layout as typed fields: the name, ruby, type and birth
 * day text, a description, and a button for the author's book list. Static factories inflate the
 * layout or wrap an existing view. Variants without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). Variants that take one hand R.layout.card_author to
 * ViewDataBinding, which returns the binding. The fields are final, so once the constructor runs
 * they always refer to the same views.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class CardAuthorBinding extends ViewDataBinding {
    @NonNull
    public final Button authorBookList;
    @NonNull
    public final TextView authorDescription;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorNameRuby;
    @NonNull
    public final TextView authorType;
    @NonNull
    public final TextView birthDay;

    /**
     * Receives the views already cast by the subclass. _localFieldCount sets how many observable
     * fields ViewDataBinding tracks, and 0 is what the subclass here passes.
     */
    public CardAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button authorBookList, TextView authorDescription, TextView authorName,
        TextView authorNameRuby, TextView authorType, TextView birthDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorBookList = authorBookList;
        this.authorDescription = authorDescription;
        this.authorName = authorName;
        this.authorNameRuby = authorNameRuby;
        this.authorType = authorType;
        this.birthDay = birthDay;
    }

    @NonNull
    public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached; the caller is responsible for placing the root in a hierarchy.
     */
    @NonNull
    public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the card to root; a false one uses root only for layout parameters.
     */
    @NonNull
    @Deprecated
    public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardAuthorBinding>inflateInternal(inflater, R.layout.card_author, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to passing a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardAuthorBinding>inflateInternal(inflater, R.layout.card_author, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that was already inflated from card_author instead of creating a new one.
     */
    public static CardAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Narrows the ViewDataBinding returned for R.layout.card_author to this type.
     */
    @Deprecated
    public static CardAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardAuthorBinding)bind(bindingComponent, view, R.layout.card_author);
    }
}
