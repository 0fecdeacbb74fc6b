// Stand-in for Groupie's com.xwray.groupie.Item, not the real library: only the members this app
// calls. Written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * One row: it names its layout, makes a holder for an inflated view of it and binds itself to
 * that holder. As a Group it holds exactly one row, itself.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    @LayoutRes
    public abstract int getLayout();

    /** Fills the holder's views for this row at the given adapter position. */
    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Makes the holder for a freshly inflated view of {@link #getLayout()}. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    /** Called when the holder is recycled. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** The adapter's view type for this row; rows of the same layout share holders. */
    public int getViewType() {
        return getLayout();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("An item has one row; asked for " + position);
        }
        return this;
    }
}
