/*
 * Bookmark record for a text being read. Gson maps it through the SerializedName keys, and Android
 * passes it between components as a Parcelable. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date

class AozoraTextBookmark: Parcelable {
    @SerializedName("file_name")
    var fileName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("sub_title")
    var subTitle: String? = null

    @SerializedName("author_name")
    var authorName: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("page")
    var page = 0

    @SerializedName("save_date")
    var saveDate: Long = 0

    @SerializedName("finish_rate")
    var finishRate = 0

    @SerializedName("is_finish_reading")
    var isFinishReading = false

    constructor()

    /**
     * Treats saveDate as epoch milliseconds and formats it as year, month, day, hour and minute.
     * It uses the default time zone and reuses one shared Date instance.
     */
    fun getReadableDate(): String {
        BASE_DATE.time = saveDate
        return FORMAT.format(BASE_DATE)
    }

    /**
     * Each read mirrors one write in writeToParcel; the boolean travels as a byte, and any nonzero
     * value reads back as true.
     */
    private constructor(parcel: Parcel) : this() {
        fileName = parcel.readString()
        title = parcel.readString()
        subTitle = parcel.readString()
        authorName = parcel.readString()
        url = parcel.readString()
        page = parcel.readInt()
        saveDate = parcel.readLong()
        finishRate = parcel.readInt()
        isFinishReading = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(fileName)
            writeString(title)
            writeString(subTitle)
            writeString(authorName)
            writeString(url)
            writeInt(page)
            writeLong(saveDate)
            writeInt(finishRate)
            writeByte(if (isFinishReading) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val PREFIX = "AOZORA_TXT_BOOKMARK_"
        private val FORMAT = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        private val BASE_DATE = Date()

        @JvmField
        val CREATOR = object: Parcelable.Creator<AozoraTextBookmark> {
            override fun createFromParcel(source: Parcel): AozoraTextBookmark {
                return AozoraTextBookmark(source)
            }

            override fun newArray(size: Int): Array<AozoraTextBookmark?> {
                return arrayOfNulls(size)
            }
        }

        fun base64Encode(src: String): String {
            return Base64.encodeToString(src.toByteArray(), Base64.NO_WRAP)
        }

        /**
         * Builds the name from PREFIX followed by the URL, encoded as UTF-8 bytes and Base64
         * without line breaks, so the same URL always gives the same name.
         */
        fun createFileName(aozoraTxtUrl:String):String {
            return base64Encode(PREFIX + aozoraTxtUrl)
        }
    }
}
