// Stand-in for Groupie's com.xwray.groupie.GroupAdapter (no registry serves Groupie), not the real
// library: only the members this app calls. Written from the app's callers.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter over a list of groups. Every group contributes its rows in order; each
 * row is an {@link Item} that names its layout (the view type) and binds itself.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    /** The last item seen for each view type, so onCreateViewHolder knows whom to ask for a holder. */
    private final Map<Integer, Item> itemForViewType = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // ---- content -------------------------------------------------------------------------------

    /** Appends a group at the end. */
    public void add(@NonNull Group group) {
        if (group == null) throw new IllegalArgumentException("Group cannot be null");
        int start = getItemCount();
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Inserts a group before the group now at {@code index} (index == group count appends). */
    public void add(int index, @NonNull Group group) {
        if (group == null) throw new IllegalArgumentException("Group cannot be null");
        if (index < 0 || index > groups.size()) {
            throw new IndexOutOfBoundsException("Group index " + index + ", group count " + groups.size());
        }
        int start = rowsBefore(index);
        groups.add(index, group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Appends all groups, in order. */
    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        if (newGroups.contains(null)) throw new IllegalArgumentException("List of groups can't contain null!");
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            added += group.getItemCount();
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, added);
    }

    /** Removes every group. */
    public void clear() {
        int count = getItemCount();
        groups.clear();
        if (count > 0) {
            notifyItemRangeRemoved(0, count);
        }
    }

    /** Replaces the whole content with the given groups. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        if (newGroups.contains(null)) throw new IllegalArgumentException("List of groups can't contain null!");
        List<Group> copy = new ArrayList<Group>(newGroups);
        groups.clear();
        groups.addAll(copy);
        notifyDataSetChanged();
    }

    /** The row item at an adapter position. */
    @NonNull
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + offset + " items");
    }

    /** The top-level group holding the row at an adapter position. */
    @NonNull
    public Group getGroupAtAdapterPosition(int position) {
        int offset = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group;
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + offset + " items");
    }

    private int rowsBefore(int groupIndex) {
        int rows = 0;
        for (int i = 0; i < groupIndex; i++) {
            rows += groups.get(i).getItemCount();
        }
        return rows;
    }

    // ---- RecyclerView.Adapter -------------------------------------------------------------------

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        int viewType = item.getViewType();
        itemForViewType.put(viewType, item);
        return viewType;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = itemForViewType.get(viewType);
        if (item == null) {
            // No row of this type was asked for yet: look for one among the current rows.
            for (int i = 0, n = getItemCount(); i < n && item == null; i++) {
                Item candidate = getItem(i);
                if (candidate.getViewType() == viewType) item = candidate;
            }
        }
        if (item == null) {
            throw new IllegalStateException("No item of view type " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.attach(item, onItemClickListener);
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
        holder.detach();
    }
}
