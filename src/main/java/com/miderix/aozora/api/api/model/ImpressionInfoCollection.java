/*
 * Wraps a JSON list of ImpressionInfo entries under the key "items", filled by the JSON parser
 * through the @Key field; set and clone narrow GenericJson results to this type so calls chain.
 */
package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * 感想(書籍情報付き)のリスト
 */
public final class ImpressionInfoCollection extends GenericJson {

    @Key
    private List<ImpressionInfo> items;

    /**
     * @return value or {@code null} for none
     */
    public List<ImpressionInfo> getItems() {
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public ImpressionInfoCollection setItems(List<ImpressionInfo> items) {
        this.items = items;
        return this;
    }

    @Override
    public ImpressionInfoCollection set(String fieldName, Object value) {
        return (ImpressionInfoCollection) super.set(fieldName, value);
    }

    @Override
    public ImpressionInfoCollection clone() {
        return (ImpressionInfoCollection) super.clone();
    }

}
