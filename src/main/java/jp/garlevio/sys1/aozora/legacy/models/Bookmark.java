/*
 * Holds a saved reading position for one book, with title, subtitle, ruby readings, author,
 * encoding, date, read value and a finished flag. It can be stored as a flat string map through a
 * CacheManager and carried between Android components as a Parcel. decompose turns the fields into
 * that map, and onLoad takes stored key/value pairs back into the fields. getName builds the cache
 * name from PREFIX and the URL, and getBookmarks reverses it by scanning the SD card directory.
 * writeToParcel and the private Parcel constructor depend on each other's field order.
 */
package jp.garlevio.sys1.aozora.legacy.models;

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
import android.util.Log;
import jp.garlevio.sys1.aozora.presentation.util.Util;

public class Bookmark implements Cacheable, Parcelable {

    private static final String TAG = Bookmark.class.getSimpleName();

    private static final String KEY_BEGINPOS = "beginPos";

    private static final String KEY_TEXTBLOCK_BEGINPOS = "textBlockBeginPos";

    private static final String KEY_CONTENTS_URL = "contentsUrl";

    private static final String KEY_TITLE = "title";

    private static final String KEY_TITLE_RUBY = "title_ruby";

    private static final String KEY_SUB_TITLE = "sub_title";

    private static final String KEY_SUB_TITLE_RUBY = "sub_title_ruby";

    private static final String KEY_AUTHOR = "activity_author";

    private static final String KEY_ENCODE = "encode";

    private static final String KEY_DATE = "date";

    private static final String KEY_READ = "read";

    private static final String KEY_URL = "url";

    private static final String KEY_READ_FINISHING = "read_finishing";

    public static final String PREFIX = "bookmark_";

    /**
     * FORMAT and BASE_DATE are shared by every instance; getReadableDate overwrites BASE_DATE's
     * time before each format, so the time set when it is created never reaches the output.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat(
        "yyyy年MM月dd日 HH:mm", Locale.JAPAN);

    private static final Date BASE_DATE = new Date();

    private String contentsUrl;

    /**
     * The URL is the bookmark's identity: it forms the cache name and is compared in equals and
     * hashCode.
     */
    private String mUrl;

    public String mEncode;

    public String mTitle;

    public String subTitle;

    public String titleRuby;

    public String subTitleRuby;

    public String mAuthor;

    public int mBeginPos;

    public int mTextBlockBeginPos;

    public long mDate;

    public int mRead;

    /**
     * Stored under KEY_READ_FINISHING as the text "true" or "false".
     */
    private boolean isFinish = false;

    /**
     * Left out of decompose, so it does not go into the string map; only the Parcel carries it,
     * and equals and hashCode compare it. -1 is the initial value.
     */
    public long itemId = -1;

    /**
     * Returns an empty list when there is no SD card directory or it cannot be listed.
     * Directories, names that are not valid base64, names without PREFIX, and bookmarks whose
     * loadCache returns false are all skipped.
     */
    public static List<Bookmark> getBookmarks(final CacheManager cacheManager) {
        List<Bookmark> bookmarks = new ArrayList<Bookmark>();

        File dir = SdCardManager.getSDCardDir();

        if (dir == null) {
            return bookmarks;
        }

        File[] files = dir.listFiles();

        if (files == null) {
            return bookmarks;
        }

        for (File file : files) {
            if (file.isDirectory()) {
                continue;
            }

            try {
                // For example, a name that decodes to "bookmark_abc" yields the URL "abc", the
                // same name getName gives for a Bookmark created with "abc".
                String filename = Util.INSTANCE.base64Decode(file.getName());
                if (filename.startsWith(PREFIX)) {
                    Bookmark b = new Bookmark(filename.substring(PREFIX.length()));
                    if (cacheManager.loadCache(b)) {
                        bookmarks.add(b);
                    }
                }
            } catch (IllegalArgumentException e) {
                // base64 デコード失敗時
            }
        }

        return bookmarks;
    }

    /**
     * Only the URL is set here; every other field keeps its default until onLoad or a setter fills
     * it.
     */
    public Bookmark(String url) {
        this.mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getName() {
        // For example, the URL "abc" gives "bookmark_abc".
        return PREFIX + mUrl;
    }

    @Override
    public Map<String, String> decompose() {
        // Numbers are stored as decimal text and the flag as "true" or "false". String fields that
        // are null are put into the map as null values.
        Log.d(TAG, "save encode:" + mEncode);
        Map<String, String> data = new HashMap<String, String>();
        data.put(KEY_URL, mUrl);
        data.put(KEY_BEGINPOS, Integer.toString(mBeginPos));
        data.put(KEY_TEXTBLOCK_BEGINPOS, Integer.toString(mTextBlockBeginPos));
        data.put(KEY_CONTENTS_URL, contentsUrl);
        data.put(KEY_TITLE, mTitle);
        data.put(KEY_TITLE_RUBY, titleRuby);
        data.put(KEY_SUB_TITLE, subTitle);
        data.put(KEY_SUB_TITLE_RUBY, subTitleRuby);
        data.put(KEY_AUTHOR, mAuthor);
        data.put(KEY_ENCODE, mEncode);
        data.put(KEY_DATE, Long.toString(mDate));
        data.put(KEY_READ, Integer.toString(mRead));
        data.put(KEY_READ_FINISHING, Boolean.toString(isFinish));
        return data;
    }

    @Override
    public void onLoad(String key, String value) {
        // The null check comes first because a switch on a null String throws
        // NullPointerException. Unknown keys match no case and are ignored. A numeric key whose
        // value is null or not a number makes parseInt or parseLong throw NumberFormatException.
        if (key == null) {
            return;
        }

        switch (key) {
            case KEY_BEGINPOS:
                mBeginPos = Integer.parseInt(value);
                break;

            case KEY_TEXTBLOCK_BEGINPOS:
                mTextBlockBeginPos = Integer.parseInt(value);
                break;

            case KEY_CONTENTS_URL:
                contentsUrl = value;
                break;

            case KEY_TITLE:
                mTitle = value;
                break;

            case KEY_TITLE_RUBY:
                titleRuby = value;
                break;

            case KEY_SUB_TITLE:
                subTitle = value;
                break;

            case KEY_SUB_TITLE_RUBY:
                subTitleRuby = value;
                break;

            case KEY_AUTHOR:
                mAuthor = value;
                break;

            case KEY_ENCODE:
                mEncode = value;
                break;

            case KEY_DATE:
                mDate = Long.parseLong(value);
                break;

            case KEY_READ:
                mRead = Integer.parseInt(value);
                break;

            // A stored URL replaces the one the object was created with, such as the URL taken
            // from the file name in getBookmarks.
            case KEY_URL:
                mUrl = value;
                break;

            case KEY_READ_FINISHING:
                isFinish = Boolean.parseBoolean(value);
        }
    }

    public String getContentsUrl() {
        return contentsUrl;
    }

    public void setContentsUrl(String contentsUrl) {
        this.contentsUrl = contentsUrl;
    }

    public void setBeginPos(int beginPos) {
        this.mBeginPos = beginPos;
    }

    public void setTextBlockBeginPos(int textBlockBeginPos) {
        this.mTextBlockBeginPos = textBlockBeginPos;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitleRuby() {
        return titleRuby;
    }

    public void setTitleRuby(String titleRuby) {
        this.titleRuby = titleRuby;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleRuby() {
        return subTitleRuby;
    }

    public void setSubTitleRuby(String subTitleRuby) {
        this.subTitleRuby = subTitleRuby;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setAuthor(String author) {
        this.mAuthor = author;
    }

    public void setEncode(String encode) {
        this.mEncode = encode;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        this.mDate = date;
    }

    public int getRead() {
        return mRead;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setRead(int read) {
        this.mRead = read;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * mDate is taken as epoch milliseconds and formatted in the formatter's default time zone. For
     * example, 0 gives a date of 1970年01月01日 when that zone is UTC.
     */
    public String getReadableDate() {
        BASE_DATE.setTime(mDate);
        return FORMAT.format(BASE_DATE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        Bookmark bookmark = (Bookmark) o;

        if (itemId != bookmark.itemId) {
            return false;
        }
        if (contentsUrl != null) {
            if (!contentsUrl.equals(bookmark.contentsUrl)) {
                return false;
            }
        } else /* contentsUrl == null */ {
            if (bookmark.contentsUrl != null) {
                return false;
            }
        }
        if (mTitle != null) {
            if (!mTitle.equals(bookmark.mTitle)) {
                return false;
            }
        } else /* mTitle == null */ {
            if (bookmark.mTitle != null) {
                return false;
            }
        }

        return ((mUrl != null) ? mUrl.equals(bookmark.mUrl) : bookmark.mUrl == null);

    }

    @Override
    public int hashCode() {
        int result = (mUrl != null) ? mUrl.hashCode() : 0;
        result = 31 * result + ((contentsUrl != null) ? contentsUrl.hashCode() : 0);
        result = 31 * result + ((mTitle != null) ? mTitle.hashCode() : 0);
        // Folds the 64-bit itemId into an int by XORing its high and low 32 bits.
        result = 31 * result + (int) (itemId ^ (itemId >>> 32));
        return result;
    }

    // region Parcelable 関連

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mBeginPos);
        out.writeInt(mTextBlockBeginPos);
        out.writeString(mUrl);
        out.writeString(contentsUrl);
        out.writeString(mTitle);
        out.writeString(titleRuby);
        out.writeString(subTitle);
        out.writeString(subTitleRuby);
        out.writeString(mAuthor);
        out.writeString(mEncode);
        out.writeLong(mDate);
        out.writeInt(mRead);
        out.writeByte(isFinish ? (byte) 1 : (byte) 0);
        out.writeLong(itemId);
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR field.
     */
    public static final Parcelable.Creator<Bookmark> CREATOR =
        new Parcelable.Creator<Bookmark>() {
            @Override
            public Bookmark createFromParcel(Parcel in) {
                return new Bookmark(in);
            }

            @Override
            public Bookmark[] newArray(int size) {
                return new Bookmark[size];
            }
        };

    /**
     * Reads back in exactly the order writeToParcel writes, and any nonzero byte restores isFinish
     * as true.
     */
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
        isFinish = in.readByte() != 0;
        itemId = in.readLong();
    }

    // endregion

}
