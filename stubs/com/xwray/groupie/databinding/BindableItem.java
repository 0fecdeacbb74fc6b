// Stand-in for groupie-databinding's com.xwray.groupie.databinding.BindableItem (no registry serves
// Groupie), not the real library: only the members this app calls. Written from the app's callers.
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

/**
 * An item whose layout is a data-binding layout: the row's view is bound once through
 * DataBindingUtil when its holder is made (the in-tree ViewHolder keeps that binding), and each
 * bind hands the item that binding.
 */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder<T>> {

    /** Fills the binding's views for this row. */
    public abstract void bind(@NonNull T viewBinding, int position);

    @NonNull
    @Override
    public ViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            throw new IllegalStateException("The layout of " + getClass().getName()
                    + " is not a data-binding layout (no binding for its root view)");
        }
        return new ViewHolder<T>(binding);
    }

    @Override
    public void bind(@NonNull ViewHolder<T> viewHolder, int position) {
        T binding = bindingOf(viewHolder);
        bind(binding, position);
        binding.executePendingBindings();
    }

    /**
     * The holder's binding. It is read back from the row's root view (where every binding stores
     * itself), so this works whatever the holder names its binding field.
     */
    private T bindingOf(ViewHolder<T> viewHolder) {
        T binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(viewHolder.itemView);
        }
        if (binding == null) {
            throw new IllegalStateException("No binding on the row of " + getClass().getName());
        }
        return binding;
    }
}
