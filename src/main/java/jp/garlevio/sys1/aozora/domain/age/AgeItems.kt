/*
 * Parcelable pair of a year and a size, written to and read from a Parcel as two ints.
 */
package jp.garlevio.sys1.aozora.domain.age

import android.os.Parcel
import android.os.Parcelable

data class AgeItems(
        val year: Int,
        val size: Int
) : Parcelable {

    /**
     * The write order here (year, then size) must match the read order in createFromParcel,
     * because Parcel values are read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeInt(size)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgeItems> {
        override fun createFromParcel(parcel: Parcel): AgeItems = AgeItems(
                year = parcel.readInt(),
                size = parcel.readInt())

        override fun newArray(size: Int): Array<AgeItems?> = arrayOfNulls(size)
    }
}
