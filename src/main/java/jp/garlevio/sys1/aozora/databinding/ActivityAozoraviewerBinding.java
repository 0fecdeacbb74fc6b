/*
 * Gives typed, non-null access to the activity_aozoraviewer layout: eight TopMenuPanel views whose
 * names end in Button, and four LinearLayout views named line1 to line4. The static inflate and
 * bind factories pass R.layout.activity_aozoraviewer to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The root view has no field here;
 * ActivityAozoraviewerBindingImpl keeps it privately. The constructor only stores the views that
 * subclass found.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel;

public abstract class ActivityAozoraviewerBinding extends ViewDataBinding {

    /**
     * Each TopMenuPanel field is assigned once in the constructor and, being final, is never
     * reassigned.
     */
    @NonNull
    public final TopMenuPanel amountButton;

    @NonNull
    public final TopMenuPanel authorButton;

    @NonNull
    public final TopMenuPanel bookButton;

    @NonNull
    public final TopMenuPanel bookmarkButton;

    @NonNull
    public final TopMenuPanel impressionButton;

    /**
     * line1 to line4 are LinearLayout views kept apart from the buttons. Their place among the
     * fields follows their names, not their position in the layout.
     */
    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout line2;

    @NonNull
    public final LinearLayout line3;

    @NonNull
    public final LinearLayout line4;

    @NonNull
    public final TopMenuPanel recommendButton;

    @NonNull
    public final TopMenuPanel settingButton;

    @NonNull
    public final TopMenuPanel userImpressionButton;

    /**
     * The twelve view parameters come in alphabetical order of their field names. A caller must
     * therefore match each argument to its name rather than to its place in the layout;
     * ActivityAozoraviewerBindingImpl does this by slot index.
     */
    public ActivityAozoraviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TopMenuPanel amountButton, TopMenuPanel authorButton, TopMenuPanel bookButton
                                       , TopMenuPanel bookmarkButton, TopMenuPanel impressionButton, LinearLayout
                                               line1, LinearLayout line2, LinearLayout line3, LinearLayout line4,
                                       TopMenuPanel recommendButton, TopMenuPanel settingButton, TopMenuPanel
                                               userImpressionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountButton = amountButton;
        this.authorButton = authorButton;
        this.bookButton = bookButton;
        this.bookmarkButton = bookmarkButton;
        this.impressionButton = impressionButton;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.recommendButton = recommendButton;
        this.settingButton = settingButton;
        this.userImpressionButton = userImpressionButton;
    }

    @NonNull
    public static ActivityAozoraviewerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAozoraviewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), and with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAozoraviewerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                              Object component) {
        // Inflates R.layout.activity_aozoraviewer and returns the binding created for it, typed as
        // ActivityAozoraviewerBinding.
        return ViewDataBinding.<ActivityAozoraviewerBinding>inflateInternal(inflater, R.layout
                .activity_aozoraviewer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAozoraviewerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so the
        // root comes back detached.
        return ViewDataBinding.<ActivityAozoraviewerBinding>inflateInternal(inflater, R.layout
                        .activity_aozoraviewer,
                null, false, component);
    }

    @NonNull
    public static ActivityAozoraviewerBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAozoraviewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.activity_aozoraviewer resolving to this binding class,
        // since ViewDataBinding.bind returns the general type.
        return (ActivityAozoraviewerBinding) bind(component, view, R.layout.activity_aozoraviewer);
    }

}
