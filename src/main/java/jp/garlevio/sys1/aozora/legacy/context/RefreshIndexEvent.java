/*
 * Event carrying the key of the index to reload; the key is both a public field and returned by
 * getIndexKey().
 */
package jp.garlevio.sys1.aozora.legacy.context;

/**
 * インデックスの再読み込みを通知する Event。
 *
 */
public class RefreshIndexEvent {

    /**
     * インデックス識別用の鍵
     */
    public String indexKey;

    /**
     * コンストラクタ。
     */
    public RefreshIndexEvent(String indexKey) {
        this.indexKey = indexKey;
    }

    public String getIndexKey() {
        return indexKey;
    }
}
