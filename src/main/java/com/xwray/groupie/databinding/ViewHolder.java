package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * A ViewHolder wrapping a data binding instance
 *
 * @param <T> A {@link ViewDataBinding} implementation
 */
public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {
    public final T p;

    public ViewHolder(T binding) {
        // The binding's root view becomes the item view; p keeps the binding itself.
        super(binding.getRoot());
        this.p = binding;
    }
}
