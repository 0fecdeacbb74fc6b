/*
 * Holds the views of one book row and stores itself in the row's tag so BookListAdapter can reuse
 * it.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class BookListAdapter$ViewHolder {
    TextView noText;
    TextView titleText;
    TextView subTitleText;
    TextView authorNameText;
    ImageView bookmarkIcon;
    TextView readTimeText;

    public BookListAdapter$ViewHolder(View itemView) {
        ButterKnife.inject(this, itemView);
        itemView.setTag(this);
    }
}
