/*
 * Carries one work's author name, address and title. It converts this data to and from
 * tab-separated key:value text, written by toString and read back by the String constructor
 * through parse. It also converts to and from an Android Parcel, written by writeToParcel and read
 * by the private constructor that CREATOR calls. The no-argument constructor leaves all three
 * fields null until the setters fill them.
 */
package jp.garlevio.sys1.aozora.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * タイトルクラス
 *
 */
public class Title implements Parcelable{

	// intentでやり取りするときのキー
	public final static String AUTHOR_NAME = "authorName";
	public final static String URL = "url";
	public final static String TITLE = "title";

	// フィールド-----------------------------
	/** 作者名 */
	private String authorName;
	/** url */
	private String url;

	/** タイトル */
	private String title;
	// -----------------------------------
	
	public Title() {
	}

	/**
	 * コンストラクタ
	 * @param str ttle data
	 */
	public Title(String str) {
		parse(str);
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

	public void setUrl(String val) {
		url = val;
	}

	public void setTitle(String val) {
		title = val;
	}

	public void setAuthorName(String val) {
		authorName = val;
	}

	/**
	 * 渡された文字列をスプリットして代入します。
	 * タブ区切り
	 */
	private void parse(String str) {
		// タブ区切り
		String[] arr = str.split("\t");
		String key;
		String val;
		for(String line : arr){
			// 値側の":"（URLなど）は分割しない
			String[] arr2 = line.split(":", 2);
			key = arr2[0];
			val = arr2[1];
			if(key.equals(AUTHOR_NAME)){
				authorName = val;
			}else if(key.equals(URL)){
				url = val;
			}else if(key.equals(TITLE)){
				title = val;
			}
		}
	}

	/**
	 * toString
	 */
	@Override
	public String toString(){
		// This writes the exact format parse expects. A null field becomes the text "null" and is
		// read back as that string, and a tab inside a value would split the pair.
		return AUTHOR_NAME + ":" + authorName
				+ "\t" + URL + ":" + url
				+ "\t" + TITLE + ":" + title;
	}

	// Parcelable実装↓---------------------------
	@Override
	public int describeContents() {
        return 0; // そのまま0を返す
    }

    /**
     * Fields are written in the order url, title, authorName, and Title(Parcel) reads them in that
     * same order, so changing one order without the other swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelに値を書き込む
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(authorName);
    }

    // CREATORを追加
    public static final Parcelable.Creator<Title> CREATOR = new Parcelable.Creator<Title>() {

        // Parcelableなインスタンスを生成して返す
        @Override
        public Title createFromParcel(Parcel source) {
            return new Title(source);
        }

        // newArray
        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }

    };

    private Title(Parcel p) {
        // readからコンストラクタを生成
        url = p.readString();
        title = p.readString();
        authorName = p.readString();
    }
}
