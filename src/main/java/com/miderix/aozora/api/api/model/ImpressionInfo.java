package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * 感想(書籍情報付き)
 */
public final class ImpressionInfo extends GenericJson {

    /**
     * 書籍情報（図書カードを含む)
     */
    @Key
    private BookInfo bookInfo;

    /**
     * 感想情報
     */
    @Key
    private Impression impression;

    /**
     * 書籍情報（図書カードを含む)
     *
     * @return value or {@code null} for none
     */
    public BookInfo getBookInfo() {
        // Each part may be null when the response omits it, so check before reading its fields.
        return bookInfo;
    }

    /**
     * 書籍情報（図書カードを含む)
     *
     * @param bookInfo bookInfo or {@code null} for none
     */
    public ImpressionInfo setBookInfo(BookInfo bookInfo) {
        // Stored by reference, so later edits to the passed BookInfo show through this object.
        this.bookInfo = bookInfo;
        return this;
    }

    /**
     * 感想情報
     *
     * @return value or {@code null} for none
     */
    public Impression getImpression() {
        return impression;
    }

    /**
     * 感想情報
     *
     * @param impression impression or {@code null} for none
     */
    public ImpressionInfo setImpression(Impression impression) {
        this.impression = impression;
        return this;
    }

    @Override
    public ImpressionInfo set(String fieldName, Object value) {
        return (ImpressionInfo) super.set(fieldName, value);
    }

    @Override
    public ImpressionInfo clone() {
        // The cast holds because clone keeps the runtime class.
        return (ImpressionInfo) super.clone();
    }

}
