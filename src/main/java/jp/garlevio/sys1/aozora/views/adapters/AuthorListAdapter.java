/*
 * Array adapter that shows each AuthorInfo as a row with name, work count and ruby reading. Rows
 * are reused through a view holder stored in each row's tag.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.miderix.aozora.api.api.model.AuthorInfo;

import javax.inject.Inject;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.models.proxy.AuthorInfoProxy;

public class AuthorListAdapter extends ArrayAdapter<AuthorInfo> {

    @Inject
    public AuthorListAdapter(Context context) {
        // getView is overridden and inflates listitem_author itself, so the -1 resource is not
        // used for rows.
        super(context, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AuthorInfoProxy proxy = AuthorInfoProxy.wrap(getItem(position));
        AuthorListAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_author, null);
            holder = new AuthorListAdapter$ViewHolder(convertView);
        } else {
            // A recycled row already carries its holder in the tag.
            holder = (AuthorListAdapter$ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(proxy.authorInfo.getAuthorName());
        // A count of 12 shows as "12作品".
        holder.countText.setText(proxy.authorInfo.getBookCount() + "作品");
        holder.rubyText.setText(proxy.authorInfo.getAuthorNameRuby());

        return convertView;
    }
}
