/*
 * Holds the text fields of one author card and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the eight fields in constructor order, and CREATOR
 * reads them back in that same order, so the two must always change together. authorId is not
 * stored; it is derived from bookListUrl through AuthorInfoProxy.
 */
package jp.garlevio.sys1.aozora.legacy.models

import android.os.Parcel
import android.os.Parcelable
import jp.garlevio.sys1.aozora.legacy.models.proxy.AuthorInfoProxy

/**
 * 作家カード1件を格納する構造体
 */
data class AuthorCard(
        var type: String = "",
        var name: String = "",
        var ruby: String = "",
        var description: String = "",
        var birthDay: String? = "",
        var deathDay: String? = "",
        var bookListUrl: String? = "",
        var wikipediaLink: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeString(ruby)
        out.writeString(description)
        out.writeString(birthDay)
        out.writeString(deathDay)
        out.writeString(bookListUrl)
        out.writeString(wikipediaLink)
    }

    /**
     * Recomputed on every access, so it follows any later change to bookListUrl.
     */
    val authorId: Long
        get() = AuthorInfoProxy.extractAuthorIdFromUrl(bookListUrl)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorCard> = object : Parcelable.Creator<AuthorCard> {
            // The five non-null fields are read with !!, so a null string at any of those
            // positions throws NullPointerException, while birthDay, deathDay and bookListUrl
            // accept null.
            override fun createFromParcel(parcel: Parcel): AuthorCard =
                    AuthorCard(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                            parcel.readString()!!, parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthorCard?> =
                    arrayOfNulls(size)
        }
    }
}
