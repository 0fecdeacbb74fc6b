/*
 * Holds one bookmark record as mutable fields with empty-string, zero or false defaults, so a new
 * instance can be used before any field is set, and implements Parcelable through its CREATOR
 * companion object.
 */
package jp.garlevio.sys1.aozora.legacy.models.database

import android.os.Parcel
import android.os.Parcelable

/**
 * ブックマーク。
 */
class Bookmark : Parcelable {

    var id: Long = 0

    var url: String = ""

    /**
     * Unlike the other text fields, title is nullable and starts as null, so readers must handle a
     * missing title.
     */
    var title: String? = null

    var titleRuby: String = ""

    // 副題
    var subTitle: String = ""

    // 副題 読み
    var subTitleRuby: String = ""

    var author: String = ""

    var page: Int = 0

    var date: Long = 0

    var read: Int = 0

    var finish: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    var encode: String = ""

    companion object CREATOR : android.os.Parcelable.Creator<Bookmark> {
        override fun createFromParcel(parcel: Parcel): Bookmark {
            parcel.readInt()
            return Bookmark()
        }

        override fun newArray(size: Int): Array<Bookmark?> {
            return arrayOfNulls(size)
        }
    }
}
