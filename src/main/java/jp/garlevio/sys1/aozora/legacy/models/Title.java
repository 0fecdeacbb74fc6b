/*
 * Holds a work's title, URL and author name and converts them to and from a tab-separated list of
 * key:value items and an Android Parcel. toString() writes the three items that the String
 * constructor parses, and writeToParcel() writes the fields in the order the Parcel constructor
 * reads them.
 */
package jp.garlevio.sys1.aozora.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作品のタイトル、URL、作家名を保持する。
 */
public class Title implements Parcelable {
  public Title() {}

  public static final String TITLE = "title";
  public static final String URL = "url";
  public static final String AUTHOR_NAME = "authorName";

  public static final Parcelable.Creator<Title> CREATOR = new Parcelable.Creator<Title>() {
    public Title createFromParcel(Parcel in) {
      return new Title(in);
    }

    public Title[] newArray(int size) {
      return new Title[size];
    }
  };

  private String title;

  private String url;

  private String authorName;

  public Title(String info) {
    this.parse(info);
  }

  private void parse(String info) {
    String[] titleItems = info.split("\t");
    for (String item: titleItems) {
      // only the first ':' separates key and value; values such as URLs may contain more
      String[] values = item.split(":", 2);
      String key = values[0];
      // An item with no ':', including the single item of an empty info string, leaves one
      // element, so this index throws ArrayIndexOutOfBoundsException.
      String value = values[1];

      // Unknown keys are skipped and a repeated key keeps its last value.
      if (AUTHOR_NAME.equals(key)) {
        this.authorName = value;
      } else if (URL.equals(key)) {
        this.url = value;
      } else if (TITLE.equals(key)) {
        this.title = value;
      }
    }
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * A null field is written as the text null and would parse back as that string, not as null.
   */
  public String toString() {
    String info = AUTHOR_NAME + ":" + this.authorName + "\t";
    info += URL + ":" + this.url + "\t";
    info += TITLE + ":" + this.title;
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order url, title, authorName must stay the same as in Title(Parcel), or fields are read
    // into the wrong slots.
    dest.writeString(this.url);
    dest.writeString(this.title);
    dest.writeString(this.authorName);
  }

  private Title(Parcel in) {
    this.url = in.readString();
    this.title = in.readString();
    this.authorName = in.readString();
  }
}
