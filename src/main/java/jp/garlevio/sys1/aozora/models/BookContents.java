/*
 * Fetches a work's text as one HTML string and pairs it with its URL, passing rising progress
 * values to an optional listener along the way. getBookContents completes the link, then
 * getBookContentsData either reads a stored copy through loadCache or downloads with loadNetwork,
 * which may store what it fetched. Saving is requested only when SdCardManager reports the card
 * accessible. getName, onLoad and decompose let the cache layer save and restore the URL and HTML
 * under two fixed keys.
 */
package jp.garlevio.sys1.aozora.models;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.util.SdCardManager;
import jp.garlevio.sys1.aozora.common.util.Util;
import jp.garlevio.sys1.aozora.util.Log;

/**
 * 中身のデータモデルクラス
 */
public class BookContents implements Cacheable {

	// ログ用タグ
	private static final String TAG = Util.sTag();

	private static final String URL = "url";
	private static final String HTML = "html";

	/**
	 * Stays "utf-8" on the network path, where enc only decodes the stream; loadCache overwrites
	 * it with the caller's enc.
	 */
	public String encoding = "utf-8";

	public String mUrl;
	public String mHtml;

	/**
	 * Receives 100 and 200, then 800, then either 1500, 2500, 5000 from the network path or 5000
	 * directly from the cache path.
	 */
	public interface OnProgressListener {
		public void onProgress(int progress);
	}

	/**
	 * 中身のクラスのインスタンスを作成します。
	 * 
	 * @param url
	 */
	public BookContents(String url) {
		mUrl = url;
	}

	/**
	 * 指定したURLから作品の中身を取得します。
	 * 
	 * @param link URL
	 * @param enc テキストのエンコード指定
	 * @param listener 進捗監視リスナー
	 * @return 中身のデータが失敗した場合はnullを返します。
	 * @throws IOException 
	 */
	public static BookContents getBookContents(String link, String enc, OnProgressListener listener) throws IOException {
		Log.d(TAG, link);

		onProgress(100, listener);

		// 中身を取得
		BookContents contentsData = null;
		if (link != null) {
			if (!link.startsWith("http://")) {
				link = "http://www.aozora.gr.jp/index_pages/" + link;
			}
			// Without card access the cache lookup still runs, but createCache is false, so a
			// downloaded result is not saved.
			if (SdCardManager.canAccessSDCard()) {
				contentsData = getBookContentsData(link, enc, listener);
			} else {
				contentsData = getBookContentsData(link, enc, listener, false);
			}
		}
		return contentsData;
	}

	/**
	 * 実データからデータ作成、あるいは既存データの読込を行う
	 * 
	 * @param link URL
	 * @param enc エンコード
	 * @param listener 
	 * @return データモデルあるいはnull
	 * @throws IOException 
	 */
	public static BookContents getBookContentsData(String link, String enc, OnProgressListener listener) throws IOException {
		return getBookContentsData(link, enc, listener, true);
	}

	public static BookContents getBookContentsData(String link, String enc, OnProgressListener listener, boolean createCache) throws IOException {
		onProgress(200, listener);
		BookContents contentsData = null;
		// The path is chosen before loading, so if a cache is reported but loadCache fails, the
		// result is null and the network is not tried.
		if (CacheManager.Companion.hasCacheOld(link)) {
			Log.d(TAG, "load cache");
			onProgress(800, listener);
			contentsData = loadCache(link, listener, enc);
		} else {
			Log.d(TAG, "load network");
			onProgress(800, listener);
			contentsData = loadNetwork(link, enc, listener, createCache);
		}
		return contentsData;
	}

	private static BookContents loadCache(String link, OnProgressListener listener, String enc) {
		BookContents contentsData = null;
		contentsData = new BookContents(link);
		contentsData.encoding = enc;
		if (CacheManager.Companion.loadCacheOld(contentsData)) {
			Log.d(TAG, "cache load.");
			onProgress(5000, listener);
		} else {
			contentsData = null;
		}
		return contentsData;
	}

	/**
	 * Blocks on the request; when the response check passes, the body is decoded with enc and
	 * every newline and carriage return is removed, leaving one line of HTML. The stream is closed
	 * in finally even if decoding throws; otherwise the body stream is closed and null is
	 * returned.
	 */
	private static BookContents loadNetwork(String link, String enc, OnProgressListener listener, boolean createCache) throws IOException {
		BookContents contentsData = null;
		OkHttpClient okHttpClient = new OkHttpClient();

		com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder()
                .a(link)
                .a();

		com.squareup.okhttp.Response response = okHttpClient.a(request).a();
		onProgress(1500, listener);

		if (response.d()) {
			InputStream is = response.h().c();
			String html;
			try {
				html = Util.streamToString(is, enc).replace("\n", "").replace("\r", "");
			} finally {
				is.close();
			}

			onProgress(2500, listener);

			contentsData = new BookContents(link);
			contentsData.mHtml = html;

			// Saved under getName, which here is the URL.
			if (createCache) {
				CacheManager.Companion.saveIfNotExistCache(contentsData);
			}

			onProgress(5000, listener);
		} else {
			response.h().c().close();
		}

		return contentsData;
	}

	private static void onProgress(int progress, OnProgressListener listener) {
		if (listener != null) {
			listener.onProgress(progress);
		}
	}

	@Override
	public String getName() {
		return mUrl;
	}

	@Override
	public void onLoad(String key, String json) {
		if (URL.equals(key)) {
			mUrl = json;
		} else if (HTML.equals(key)) {
			mHtml = json;
		}
	}

	@Override
	public Map<String, String> decompose() {
		Map<String, String> result = new HashMap<String, String>();
		result.put(URL, mUrl);
		result.put(HTML, mHtml);
		return result;
	}

}
