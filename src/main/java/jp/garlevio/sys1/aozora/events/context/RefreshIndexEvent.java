/*
 * Event object that carries one string key, set once at construction and read back through its
 * getter.
 */
package jp.garlevio.sys1.aozora.events.context;

public class RefreshIndexEvent {
    String indexKey;

    public RefreshIndexEvent(String key) {
        indexKey = key;
    }

    public String getIndexKey() {
        return indexKey;
    }

}
