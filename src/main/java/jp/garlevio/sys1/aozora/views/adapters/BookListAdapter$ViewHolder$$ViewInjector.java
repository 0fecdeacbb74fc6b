/*
 * Binds the six views of a book row, five TextViews and one ImageView, to the holder's fields by
 * id. reset sets all six back to null.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.garlevio.sys1.aozora.R;

public class BookListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BookListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.a(source, R.id.no, "field 'no'");
    target.noText = (TextView) view;
    view = finder.a(source, R.id.title_text, "field 'title'");
    target.titleText = (TextView) view;
    view = finder.a(source, R.id.sub_title_text, "field 'subTitle'");
    target.subTitleText = (TextView) view;
    view = finder.a(source, R.id.author_name_text, "field 'authorName'");
    target.authorNameText = (TextView) view;
    view = finder.a(source, R.id.is_bookmark, "field 'isBookmark'");
    // The bookmark view is the only one cast to ImageView, so a different view type under
    // is_bookmark would throw ClassCastException.
    target.bookmarkIcon = (ImageView) view;
    view = finder.a(source, R.id.read_time, "field 'readTime'");
    target.readTimeText = (TextView) view;
  }

  public static void reset(BookListAdapter$ViewHolder target) {
    // reset only drops the holder's references and leaves the views themselves untouched.
    target.noText = null;
    target.titleText = null;
    target.subTitleText = null;
    target.authorNameText = null;
    target.bookmarkIcon = null;
    target.readTimeText = null;
  }
}
