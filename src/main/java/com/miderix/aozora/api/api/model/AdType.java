package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * 広告タイプ
 */
public final class AdType extends GenericJson {

    /**
     * タイプ id Nullable
     */
    @Key
    private Integer type;

    /**
     * タイプ id
     *
     * @return value or {@code null} for none
     */
    public Integer getType() {
        // Null when the key was absent from the JSON, so unboxing it into an int throws
        // NullPointerException.
        return type;
    }

    /**
     * タイプ id
     *
     * @param type type or {@code null} for none
     */
    public AdType setType(Integer type) {
        this.type = type;
        return this;
    }

    @Override
    public AdType set(String fieldName, Object value) {
        return (AdType) super.set(fieldName, value);
    }

    @Override
    public AdType clone() {
        // The cast holds because clone keeps the runtime class.
        return (AdType) super.clone();
    }

}
