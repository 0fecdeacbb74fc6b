/*
 * Binds the view_like layout, exposing a LikeButton as isLike and a TextView as likeCount. Each
 * static bind and inflate overload resolves to the base class bind or inflateInternal for
 * R.layout.view_like and casts the result to this type. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The root view is not exposed as a field here.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton;

@SuppressLint("RestrictedApi")
public abstract class ViewLikeBinding extends ViewDataBinding {

    @NonNull
    public final LikeButton isLike;

    @NonNull
    public final TextView likeCount;

    /**
     * Keeps the two resolved child views, while the root goes to the base class constructor.
     */
    public ViewLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton isLike,
                           TextView likeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isLike = isLike;
        this.likeCount = likeCount;
    }

    public static ViewLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, so layout parameters come from root when one
     * is given.
     */
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLikeBinding) bind(component, view, R.layout.view_like);
    }

    @Deprecated
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return (ViewLikeBinding) inflateInternal(inflater, R.layout.view_like, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller adds the returned root to a container.
     */
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewLikeBinding) inflateInternal(inflater, R.layout.view_like, null, false, component);
    }
}
