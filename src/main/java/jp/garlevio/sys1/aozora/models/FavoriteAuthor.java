/*
 * Defines a database row for a favourite author through ActiveAndroid: the class maps to the
 * FavoriteAuthor table, each annotated field maps to one column, and the inherited Model methods
 * handle storage, while the accessors here only read and write the fields.
 */
package jp.garlevio.sys1.aozora.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * お気に入り作者
 *
 */

@Table(name = "FavoriteAuthor")
public class FavoriteAuthor extends Model{

    public static final String COLUMN_AUTHOR_NAME = "author_name";
    public static final String COLUMN_AUTHOR_URL  = "author_url";
    public static final String COLUMN_BOOK_COUNT  = "book_count";

	// フィールド------------------------------------
	// 作者名
	@Column(name = COLUMN_AUTHOR_NAME)
	String authorName;
	// url
	@Column(name = COLUMN_AUTHOR_URL)
	String authorUrl;
	// 本の冊数
	@Column(name = COLUMN_BOOK_COUNT)
	int bookCount;

	// --------------------------------------------

	public String getAuthorName() {
		return authorName;
	}
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
	public String getAuthorUrl() {
		return authorUrl;
	}
	public void setAuthorUrl(String authorUrl) {
		this.authorUrl = authorUrl;
	}
	public int getBookCount() {
		return bookCount;
	}
	public void setBookCount(int bookCount) {
		this.bookCount = bookCount;
	}

}
