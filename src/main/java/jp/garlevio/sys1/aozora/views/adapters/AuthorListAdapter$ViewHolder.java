/*
 * Holds the three text views of one author row.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

class AuthorListAdapter$ViewHolder {
    TextView nameText;
    TextView countText;
    TextView rubyText;

    public AuthorListAdapter$ViewHolder(View itemView) {
        ButterKnife.inject(this, itemView);
        // Tagging the row lets getView reuse this holder for a recycled view.
        itemView.setTag(this);
    }
}
