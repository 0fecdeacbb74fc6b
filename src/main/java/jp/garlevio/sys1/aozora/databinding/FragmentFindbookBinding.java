/*
 * Gives typed, final access to the views of the fragment_findbook layout: five TopMenuPanel
 * buttons, three LinearLayout rows, a search ImageView and a search EditText. Callers get an
 * instance only through the static bind and inflate factories. The short overloads supply
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * call ViewDataBinding's bind or inflateInternal with R.layout.fragment_findbook and cast the
 * result to this type. The fields are filled once, by the constructor, from whatever views the
 * subclass passes in.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel;

public abstract class FragmentFindbookBinding extends ViewDataBinding {
    @NonNull
    public final TopMenuPanel ageButton;

    @NonNull
    public final TopMenuPanel amountButton;

    @NonNull
    public final TopMenuPanel authorButton;

    @NonNull
    public final TopMenuPanel bookButton;

    @NonNull
    public final TopMenuPanel categoryButton;

    @NonNull
    public final LinearLayout line3;

    @NonNull
    public final LinearLayout line4;

    @NonNull
    public final LinearLayout line5;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final EditText searchEdit;

    /**
     * Subclasses pass views already found in the inflated tree. _localFieldCount goes to
     * ViewDataBinding as the number of observed local fields, and each view is stored once in a
     * final field.
     */
    public FragmentFindbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopMenuPanel ageButton, TopMenuPanel amountButton, TopMenuPanel authorButton,
            TopMenuPanel bookButton, TopMenuPanel categoryButton, LinearLayout line3,
            LinearLayout line4, LinearLayout line5, ImageView searchButton,
            EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageButton = ageButton;
        this.amountButton = amountButton;
        this.authorButton = authorButton;
        this.bookButton = bookButton;
        this.categoryButton = categoryButton;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
    }

    /**
     * Wraps an existing view tree of this layout, using the default component.
     */
    public static FragmentFindbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root, as with LayoutInflater;
     * root may be null.
     */
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindbookBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the data binding library which layout the view belongs to, and the
        // result is cast to this type.
        return (FragmentFindbookBinding)bind(component, view, R.layout.fragment_findbook);
    }

    @Deprecated
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFindbookBinding)inflateInternal(inflater, R.layout.fragment_findbook, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the overload it calls passes null as root and false for
     * attachToRoot.
     */
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentFindbookBinding)inflateInternal(inflater, R.layout.fragment_findbook, null, false, component);
    }
}
