package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * 要約
 */
public final class Summary extends GenericJson {

    /**
     * 書籍 id
     */
    @Key
    @JsonString
    private Long id;

    /**
     * 要約
     */
    @Key
    private String summary;

    /**
     * 要約 URL
     */
    @Key
    private String url;

    /**
     * 書籍 id
     *
     * @return value or {@code null} for none
     */
    public Long getId() {
        // The book id sits under the key id, not itemId, and is a quoted number in JSON because of
        // @JsonString.
        return id;
    }

    /**
     * 書籍 id
     *
     * @param id id or {@code null} for none
     */
    public Summary setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * 要約
     *
     * @return value or {@code null} for none
     */
    public String getSummary() {
        // Returns the summary text; the field shares its name with the class but is a String.
        return summary;
    }

    /**
     * 要約
     *
     * @param summary summary or {@code null} for none
     */
    public Summary setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * 要約 URL
     *
     * @return value or {@code null} for none
     */
    public String getUrl() {
        // Stored as a plain string; nothing checks that it is a valid URL.
        return url;
    }

    /**
     * 要約 URL
     *
     * @param url url or {@code null} for none
     */
    public Summary setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public Summary set(String fieldName, Object value) {
        return (Summary) super.set(fieldName, value);
    }

    @Override
    public Summary clone() {
        return (Summary) super.clone();
    }

}
