package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * データカウント
 */
public final class DataCount extends GenericJson {

    /**
     * 件数
     */
    @Key
    private Integer count;

    /**
     * 件数
     *
     * @return value or {@code null} for none
     */
    public Integer getCount() {
        // An Integer, unlike LikeCount.count, which is a Long sent as a quoted number; null when
        // the key is absent.
        return count;
    }

    /**
     * 件数
     *
     * @param count count or {@code null} for none
     */
    public DataCount setCount(Integer count) {
        this.count = count;
        return this;
    }

    @Override
    public DataCount set(String fieldName, Object value) {
        return (DataCount) super.set(fieldName, value);
    }

    @Override
    public DataCount clone() {
        return (DataCount) super.clone();
    }

}
