package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * 書籍情報（図書カードを含む)のリスト
 */
public final class BookInfoCollection extends GenericJson {

    /**
     * Unlike ItemPage, which uses the key bookInfoList, this list is read from items; it is null,
     * not empty, when the key is absent.
     */
    @Key
    private List<BookInfo> items;

    /**
     * @return value or {@code null} for none
     */
    public List<BookInfo> getItems() {
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public BookInfoCollection setItems(List<BookInfo> items) {
        this.items = items;
        return this;
    }

    @Override
    public BookInfoCollection set(String fieldName, Object value) {
        return (BookInfoCollection) super.set(fieldName, value);
    }

    @Override
    public BookInfoCollection clone() {
        return (BookInfoCollection) super.clone();
    }

}
