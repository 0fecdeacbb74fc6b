/*
 * Stores one bookmark: the reading position and progress for a file, plus book metadata. It is
 * persisted through Gson under the snake_case keys below and passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * formatSaveDate renders saveDate for display.
 */
package jp.garlevio.sys1.aozora.aozora.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.garlevio.sys1.aozora.util.Util;

public class AozoraTextBookmark implements Parcelable {
    /**
     * Each SerializedName value is the JSON key Gson uses, so renaming a field keeps stored
     * bookmarks readable, but changing a key does not.
     */
    @SerializedName("file_name")
    String fileName;

    @SerializedName("page")
    int page;

    /**
     * Read by formatSaveDate through Date.setTime, so it is milliseconds since the epoch.
     */
    @SerializedName("save_date")
    long saveDate;

    @SerializedName("finish_rate")
    int finishRate;

    @SerializedName("is_finish_reading")
    boolean finishReading;

    @SerializedName("title")
    String title;

    @SerializedName("sub_title")
    String subTitle;

    @SerializedName("author_name")
    String authorName;

    @SerializedName("url")
    String url;

    // ui
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * One mutable Date shared by all instances, together with dateFormat; formatSaveDate resets it
     * before every format.
     */
    private static final Date scratchDate = new Date();

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final long getSaveDate() {
        return saveDate;
    }

    public final void setSaveDate(long saveDate) {
        this.saveDate = saveDate;
    }

    public final int getFinishRate() {
        return finishRate;
    }

    public final void setFinishRate(int finishRate) {
        this.finishRate = finishRate;
    }

    public final boolean isFinishReading() {
        return finishReading;
    }

    public final void setFinishReading(boolean finishReading) {
        this.finishReading = finishReading;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Loads saveDate into the shared Date and formats it with the pattern year, month, day, then
     * hours and minutes.
     */
    public final String formatSaveDate() {
        scratchDate.setTime(saveDate);
        return dateFormat.format(scratchDate);
    }

    /**
     * The key depends only on the file name: the name is prefixed with a fixed tag and passed
     * through Util.base64Encode, so the same name always gives the same key.
     */
    public static String bookmarkKey(String fileName) {
        return Util.base64Encode("AOZORA_TXT_BOOKMARK_" + fileName);
    }

    public AozoraTextBookmark() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is strings first (file name, title, subtitle, author, URL), then page, save date
     * and finish rate. It must match the Parcel constructor exactly, or the fields are read
     * shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(authorName);
        dest.writeString(url);
        dest.writeInt(page);
        dest.writeLong(saveDate);
        dest.writeInt(finishRate);
        // Parcel is written here as a byte: 1 for true and 0 for false.
        dest.writeByte((byte) (finishReading ? 1 : 0));
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    private AozoraTextBookmark(Parcel in) {
        fileName = in.readString();
        title = in.readString();
        subTitle = in.readString();
        authorName = in.readString();
        url = in.readString();
        page = in.readInt();
        saveDate = in.readLong();
        finishRate = in.readInt();
        // Any nonzero byte reads as true.
        finishReading = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild bookmarks from a Parcel and to size arrays of them.
     */
    public static final Creator<AozoraTextBookmark> CREATOR = new Creator<AozoraTextBookmark>() {
        public AozoraTextBookmark createFromParcel(Parcel source) {
            return new AozoraTextBookmark(source);
        }

        public AozoraTextBookmark[] newArray(int size) {
            return new AozoraTextBookmark[size];
        }
    };
}
