// Stand-in for Groupie's com.xwray.groupie.ViewHolder (Groupie 2.x name; no registry serves Groupie),
// not the real library: only the members this app calls. Written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The holder type most of the app names ({@code GroupAdapter<ViewHolder>}); the in-tree
 * com.xwray.groupie.databinding.ViewHolder extends it.
 */
public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
