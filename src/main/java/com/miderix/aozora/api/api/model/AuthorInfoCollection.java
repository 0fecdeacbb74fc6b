package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * 著者リスト
 */
public final class AuthorInfoCollection extends GenericJson {

    static {
        // keeps AuthorInfo referenced so that ProGuard does not strip it out
        Data.nullOf(AuthorInfo.class);
    }

    /**
     * items is null, not an empty list, when the response has no items key, so check before
     * iterating.
     */
    @Key
    private List<AuthorInfo> items;

    /**
     * @return value or {@code null} for none
     */
    public List<AuthorInfo> getItems() {
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public AuthorInfoCollection setItems(List<AuthorInfo> items) {
        // The list is stored as given, so later changes by the caller show through getItems.
        this.items = items;
        return this;
    }

    @Override
    public AuthorInfoCollection set(String fieldName, Object value) {
        return (AuthorInfoCollection) super.set(fieldName, value);
    }

    @Override
    public AuthorInfoCollection clone() {
        return (AuthorInfoCollection) super.clone();
    }

}
