// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (Groupie is served by no registry here),
// not the real library: only the members this app calls. Written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView holder that a GroupAdapter hands to its items. It remembers the item bound to
 * it, so that a click on the row reaches the adapter's OnItemClickListener with that item.
 * {@link ViewHolder} (the older name that most callers use) is a subclass, so adapters typed with
 * either name accept every item.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Called by the adapter before the item's own bind, so an item may still set its own click listener. */
    void attach(@NonNull Item<?> item, final OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Item<?> current = GroupieViewHolder.this.item;
                    if (current != null) {
                        onItemClickListener.onItemClick(current, v);
                    }
                }
            });
        } else {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    void detach() {
        item = null;
    }

    public Item<?> getItem() {
        return item;
    }
}
