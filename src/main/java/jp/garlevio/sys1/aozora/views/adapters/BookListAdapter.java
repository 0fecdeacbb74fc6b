/*
 * Array adapter that renders BookInfo rows with a 1-based number, title, optional subtitle,
 * author, bookmark marker and estimated reading time. Rows are recycled through the holder kept in
 * each view's tag. Every optional view is therefore set visible or gone on each bind, so a reused
 * row does not keep an earlier book's state.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.miderix.aozora.api.api.model.BookInfo;

import javax.inject.Inject;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.models.proxy.BookInfoProxy;
import jp.garlevio.sys1.aozora.util.BookmarkUtils;
import jp.garlevio.sys1.aozora.util.TimeUtils;

public class BookListAdapter extends ArrayAdapter<BookInfo> {

    @Inject
    BookmarkUtils bookmarkUtils;

    @Inject
    public BookListAdapter(Context context) {
        super(context, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookInfoProxy proxy = BookInfoProxy.wrap(getItem(position));
        BookListAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_book_item, null);
            holder = new BookListAdapter$ViewHolder(convertView);
        } else {
            holder = (BookListAdapter$ViewHolder) convertView.getTag();
        }

        // Position 0 is shown as "1".
        holder.noText.setText(Integer.toString(position + 1));
        holder.titleText.setText(proxy.bookInfo.getItemName());
        // An empty or null subtitle hides the line.
        if (TextUtils.isEmpty(proxy.bookInfo.getSubTitle())) {
            holder.subTitleText.setVisibility(View.GONE);
        } else {
            holder.subTitleText.setVisibility(View.VISIBLE);
            holder.subTitleText.setText(proxy.bookInfo.getSubTitle());
        }
        holder.authorNameText.setText(proxy.getAuthorName());
        // Relies on bookmarkUtils having been injected, since it is a field, not a constructor
        // argument.
        if (bookmarkUtils.isBookmarked(proxy)) {
            holder.bookmarkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.bookmarkIcon.setVisibility(View.GONE);
        }

        Integer readTime = proxy.bookInfo.getReadTime();
        // A null or non-positive read time hides the line. Otherwise the text is "分量：約" followed
        // by TimeUtils' formatting of the value.
        if (readTime != null && readTime > 0) {
            holder.readTimeText.setVisibility(View.VISIBLE);
            holder.readTimeText.setText("分量：約" + TimeUtils.formatReadTime(readTime));
        } else {
            holder.readTimeText.setVisibility(View.GONE);
        }

        return convertView;
    }
}
