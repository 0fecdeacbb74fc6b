// Stand-in for Groupie's com.xwray.groupie.Group, not the real library: only the members this app
// calls. Written from the app's callers.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Something a GroupAdapter shows as one or more rows. */
public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);
}
