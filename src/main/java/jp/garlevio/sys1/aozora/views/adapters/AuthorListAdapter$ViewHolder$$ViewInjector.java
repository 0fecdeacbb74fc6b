/*
 * Binds the three TextViews of an author row to the holder's fields by view id, and reset clears
 * those fields again.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.garlevio.sys1.aozora.R;

public class AuthorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AuthorListAdapter$ViewHolder target, Object source) {
    View view;
    // Each found view is cast to TextView, so a view of another type under this id throws
    // ClassCastException.
    view = finder.a(source, R.id.text, "field 'text'");
    target.nameText = (TextView) view;
    view = finder.a(source, R.id.text2, "field 'text2'");
    target.countText = (TextView) view;
    view = finder.a(source, R.id.text_ruby, "field 'textRuby'");
    target.rubyText = (TextView) view;
  }

  public static void reset(AuthorListAdapter$ViewHolder target) {
    target.nameText = null;
    target.countText = null;
    target.rubyText = null;
  }
}
