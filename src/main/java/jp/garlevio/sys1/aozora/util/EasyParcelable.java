/*
 * Lets subclasses travel through an Android Parcel as a single JSON string. writeToParcel
 * serializes the whole object with the shared Gson. EasyCreator reads that string back and
 * rebuilds an instance of the class it was given.
 */
package jp.garlevio.sys1.aozora.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

import com.google.gson.Gson;

/**
 * Parcelableサポートクラス
 */
public abstract class EasyParcelable implements Parcelable {

    /**
     * Must be assigned before any write, read or toString call, since each of them dereferences
     * it.
     */
    public static Gson gson;

    public static class EasyCreator<T extends EasyParcelable> implements Parcelable.Creator<T> {
        final Class<T> klass;

        public EasyCreator(Class<T> klass) {
            this.klass = klass;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            return readFromParcel(parcel, klass);
        }

        @Override
        public T[] newArray(int i) {
            // Array.newInstance returns Object, so the cast yields a T[] whose runtime element
            // type is the concrete subclass.
            return uncheckedCast(Array.newInstance(klass, i));
        }
    }

    public static <T extends EasyParcelable> T readFromParcel(Parcel parcel, Class<T> klass) {
        String json = parcel.readString();
        return gson.fromJson(json, klass);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gson.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + gson.toJson(this);
    }

    @SuppressWarnings("unchecked")
    public static <R, V> R uncheckedCast(V v) {
        final R r = (R)v;
        return r;
    }
}
