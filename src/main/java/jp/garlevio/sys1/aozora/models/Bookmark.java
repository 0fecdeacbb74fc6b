/*
 * Holds one saved reading position for a work: URLs, titles and readings, author, encoding, save
 * time, read ratio, finished flag and two position offsets. The fields travel two ways: as string
 * pairs through decompose and onLoad for the cache layer, and in a fixed order through
 * writeToParcel and the Parcel constructor. getName prefixes the work URL, and getBookmarks scans
 * the SD card directory for files whose decoded names carry that prefix and rebuilds each bookmark
 * from its cache. itemId is parcelled and compared in equals but not cached, so bookmarks loaded
 * from cache keep -1.
 */
package jp.garlevio.sys1.aozora.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.util.SdCardManager;
import jp.garlevio.sys1.aozora.common.util.Util;
import jp.garlevio.sys1.aozora.util.Log;

/**
 * ブックマークデータモデルクラス
 */
public class Bookmark implements Parcelable, Cacheable {

	// ログ用タグ
	private static final String TAG = Bookmark.class.getSimpleName();

	/**
	 * Keys shared by decompose and onLoad; renaming one leaves previously saved bookmarks without
	 * that field.
	 */
	private static final String KEY_SUB_TITLE_RUBY = "sub_title_ruby";
	private static final String KEY_SUB_TITLE = "sub_title";
	private static final String KEY_TITLE_RUBY = "title_ruby";
	private static final String KEY_CONTENTS_URL = "contentsUrl";
	private static final String KEY_TITLE = "title";
	private static final String KEY_URL = "url";
	private static final String KEY_TEXTBLOCK_BEGINPOS = "textBlockBeginPos";
	private static final String KEY_BEGINPOS = "beginPos";
	private static final String KEY_AUTHOR = "activity_author";
	private static final String KEY_DATE = "date";
	private static final String KEY_READ = "read";
	private static final String KEY_ENCODE = "encode";
	private static final String KEY_READ_FINISHING = "read_finishing";

	/**
	 * getReadableDate reuses the single Date below, overwriting its time on each call before
	 * formatting.
	 */
	private static final SimpleDateFormat FORMAT =
			new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPAN);
	private static final Date BASE_DATE = new Date();

	/**
	 * The private Parcel constructor must read fields in the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
		@Override
		public Bookmark[] newArray(int size) {
			return new Bookmark[size];
		}

		@Override
		public Bookmark createFromParcel(Parcel source) {
			return new Bookmark(source);
		}
	};

	// 読了済みかどうか
	private boolean isFinish = false;

	// ブックマークID
	long itemId = -1;

	// キャッシュ名の接頭辞
	static final String PREFIX = "bookmark_";

	/* 以下、保存に必要なアイテム */
	// 開始位置
	public int mBeginPos;

	// テキストブロックの開始位置
	public int mTextBlockBeginPos;

	// 作品のURL
	private String mUrl;

	// 中身のURL
	private String contentsUrl;

	// 作品のタイトル
	public String mTitle;

	// 作品のタイトルの読み仮名
	String titleRuby;

	// 作品の副タイトル
	String subTitle;

	// 作品の副タイトルの読み仮名
	String subTitleRuby;

	// 著者名
	public String mAuthor;

	// テキストエンコード
	public String mEncode;

	// 保存日時
	public long mDate;

	// 本文自身の読了率
	public int mRead;

	/**
	 * ブックマークを作成します。
	 * 
	 * @param url URL
	 */
	public Bookmark(String url) {
		this.mUrl = url;
	}

	@Override
	public String getName() {
		// E.g. URL "x" gives "bookmark_x"; Cacheable turns this name into the Base64 file name
		// that getBookmarks decodes.
		return PREFIX + mUrl;
	}

	public String getUrl() {
		return mUrl;
	}

	public int getRead() {
		return mRead;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public long getDate() {
		return mDate;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public void setBeginPos(int beginpos) {
		this.mBeginPos = beginpos;
	}

	public void setTextBlockBeginPos(int mTextBlockBeginPos) {
		this.mTextBlockBeginPos = mTextBlockBeginPos;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}

	public void setContentsUrl(String contentsUrl) {
		this.contentsUrl = contentsUrl;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public void setAuthor(String mAuthor) {
		this.mAuthor = mAuthor;
	}

	public void setEncode(String mEncode) {
		this.mEncode = mEncode;
	}

	public void setDate(long date) {
		this.mDate = date;
	}

	public void setRead(int mRead) {
		this.mRead = mRead;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	/**
	 * mDate is taken as epoch milliseconds and shown as year, month, day, hour and minute.
	 */
	public String getReadableDate() {
		BASE_DATE.setTime(mDate);
		return FORMAT.format(BASE_DATE);
	}

	public String getSubTitleRuby() {
		return subTitleRuby;
	}

	public void setSubTitleRuby(String subTitleRuby) {
		this.subTitleRuby = subTitleRuby;
	}

	public String getTitleRuby() {
		return titleRuby;
	}

	public void setTitleRuby(String titleRuby) {
		this.titleRuby = titleRuby;
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public String getContentsUrl() {
		return contentsUrl;
	}

	@Override
	public void onLoad(String key, String json) {
		// A null key returns early, because switching on a null String throws.
		if (key == null) {
			return;
		}

		switch (key) {
		case KEY_URL:
			mUrl = json;
			break;
		case KEY_CONTENTS_URL:
			contentsUrl = json;
			break;
		case KEY_BEGINPOS:
			// Parses the strings decompose wrote; a non-number throws NumberFormatException out of
			// onLoad, while parseBoolean gives false for anything but "true".
			mBeginPos = Integer.parseInt(json);
			break;
		case KEY_TEXTBLOCK_BEGINPOS:
			mTextBlockBeginPos = Integer.parseInt(json);
			break;
		case KEY_AUTHOR:
			mAuthor = json;
			break;
		case KEY_TITLE:
			mTitle = json;
			break;
		case KEY_TITLE_RUBY:
			titleRuby = json;
			break;
		case KEY_SUB_TITLE:
			subTitle = json;
			break;
		case KEY_SUB_TITLE_RUBY:
			subTitleRuby = json;
			break;
		case KEY_ENCODE:
			mEncode = json;
			break;
		case KEY_DATE:
			mDate = Long.parseLong(json);
			break;
		case KEY_READ:
			mRead = Integer.parseInt(json);
			break;
		case KEY_READ_FINISHING:
			isFinish = Boolean.parseBoolean(json);
			break;
		default:
			break;
		}
	}

	@Override
	public Map<String, String> decompose() {
		Log.d(TAG, "save encode:" + mEncode);
		Map<String, String> result = new HashMap<String, String>();
		// Every field except itemId is written; numbers and the flag go through toString so
		// onLoad's parse calls can read them back, and null strings are stored as null values.
		result.put(KEY_URL, mUrl);
		result.put(KEY_BEGINPOS, Integer.toString(mBeginPos));
		result.put(KEY_TEXTBLOCK_BEGINPOS, Integer.toString(mTextBlockBeginPos));
		result.put(KEY_CONTENTS_URL, contentsUrl);
		result.put(KEY_TITLE, mTitle);
		result.put(KEY_TITLE_RUBY, titleRuby);
		result.put(KEY_SUB_TITLE, subTitle);
		result.put(KEY_SUB_TITLE_RUBY, subTitleRuby);
		result.put(KEY_AUTHOR, mAuthor);
		result.put(KEY_ENCODE, mEncode);
		result.put(KEY_DATE, Long.toString(mDate));
		result.put(KEY_READ, Integer.toString(mRead));
		result.put(KEY_READ_FINISHING, Boolean.toString(isFinish));
		return result;
	}

	public static List<Bookmark> getBookmarks() {
		List<Bookmark> result = new ArrayList<Bookmark>();

		// An empty list is returned when the directory is null or cannot be listed.
		File dir = SdCardManager.getSDCardDir();
		if (dir != null) {
			File[] files = dir.listFiles();
			if (files == null) {
				return result;
			}

			for (File file : files) {
				if (!file.isDirectory()) {
					try {
						// Any IllegalArgumentException here, NumberFormatException included, skips
						// just that file; files whose decoded name lacks PREFIX or whose load
						// fails are also left out.
						String fileName = Util.base64Decode(file.getName());
						if (fileName.startsWith(PREFIX)) {
							// The URL is the decoded name minus PREFIX, e.g. "bookmark_x" gives
							// "x".
							String url = fileName.substring(PREFIX.length());
							Bookmark b = new Bookmark(url);
							if (CacheManager.Companion.loadCacheOld(b)) {
								result.add(b);
							}
						}
					} catch (IllegalArgumentException e) {
						// do nothing
					}
				}
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Bookmark bookmark = (Bookmark) o;
		// Only itemId, contentsUrl, mTitle and mUrl count, so one work saved at different
		// positions, dates or read ratios compares equal; hashCode uses the same four fields to
		// stay consistent.
		return itemId == bookmark.itemId &&
				(contentsUrl != null ? contentsUrl.equals(bookmark.contentsUrl) : bookmark.contentsUrl == null) &&
				(mTitle != null ? mTitle.equals(bookmark.mTitle) : bookmark.mTitle == null) &&
				(mUrl != null ? mUrl.equals(bookmark.mUrl) : bookmark.mUrl == null);

	}

	@Override
	public int hashCode() {
		int result = mUrl != null ? mUrl.hashCode() : 0;
		result = 31 * result + (contentsUrl != null ? contentsUrl.hashCode() : 0);
		result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
		// Folds the 64-bit itemId into an int by XOR of its halves; -1 gives 0.
		result = 31 * result + (int) (itemId ^ (itemId >>> 32));
		return result;
	}

	private Bookmark(Parcel in) {
		mBeginPos = in.readInt();
		mTextBlockBeginPos = in.readInt();
		mUrl = in.readString();
		contentsUrl = in.readString();
		mTitle = in.readString();
		titleRuby = in.readString();
		subTitle = in.readString();
		subTitleRuby = in.readString();
		mAuthor = in.readString();
		mEncode = in.readString();
		mDate = in.readLong();
		mRead = in.readInt();
		// The finished flag is one byte, 1 for true and 0 for false.
		isFinish = in.readByte() != 0;
		itemId = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor field for field; a new field goes at the same
		// place in both.
		dest.writeInt(mBeginPos);
		dest.writeInt(mTextBlockBeginPos);
		dest.writeString(mUrl);
		dest.writeString(contentsUrl);
		dest.writeString(mTitle);
		dest.writeString(titleRuby);
		dest.writeString(subTitle);
		dest.writeString(subTitleRuby);
		dest.writeString(mAuthor);
		dest.writeString(mEncode);
		dest.writeLong(mDate);
		dest.writeInt(mRead);
		dest.writeByte(isFinish ? (byte) 1 : (byte) 0);
		dest.writeLong(itemId);
	}

}
