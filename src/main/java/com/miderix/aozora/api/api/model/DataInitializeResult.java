package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * データ更新要求結果
 */
public final class DataInitializeResult extends GenericJson {

    /**
     * データ取得日(yyyy-mm-dd)
     */
    @Key
    private String data;

    /**
     * データ取得日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getData() {
        // The key is data although it holds a date string; JSON must use "data" for the value to
        // land here. Nothing parses or checks the format.
        return data;
    }

    /**
     * データ取得日(yyyy-mm-dd)
     *
     * @param data data or {@code null} for none
     */
    public DataInitializeResult setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public DataInitializeResult set(String fieldName, Object value) {
        return (DataInitializeResult) super.set(fieldName, value);
    }

    @Override
    public DataInitializeResult clone() {
        return (DataInitializeResult) super.clone();
    }

}
