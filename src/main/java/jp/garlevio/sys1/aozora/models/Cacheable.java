package jp.garlevio.sys1.aozora.models;

import java.util.Map;

/**
 * モデルデータをキャッシュできるようにするためのインターフェース
 * キャッシュ対象はkey-value形式で保存されるので、valueはJSONでもStringでも
 * 可能だが、復元の方法等は実装側が頑張ること
 */
public interface Cacheable {

	/**
	 * キャッシュデータのファイル名となります。Base64化されます。
	 * 
	 * @return キャッシュデータのファイル名
	 */
	public String getName();

	/**
	 * キャッシュデータのKey-Valueに格納されているデータをメンバ変数に格納します。
	 * 
	 * @param key キャッシュデータのKey
	 * @param value キャッシュデータのValue
	 */
	public void onLoad(String key, String value);

	/**
	 * メンバ変数をそのままKey-Value形式でMapとして返します。
	 * 
	 * @return Key-Value形式に直したメンバ変数
	 */
	public Map<String, String> decompose();
}
