package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * 感想ページング
 */
public final class ImpressionPage extends GenericJson {

    static {
        // keeps Impression referenced so that ProGuard does not strip it out
        Data.nullOf(Impression.class);
    }

    /**
     * 今のページ
     */
    @Key
    private Integer currentPage;

    /**
     * Impression
     */
    @Key
    private List<Impression> impressions;

    /**
     * 次のページ
     */
    @Key
    private Integer nextPage;

    /**
     * 総件数
     */
    @Key
    private Integer totalCount;

    /**
     * ページ総数
     */
    @Key
    private Integer totalPage;

    /**
     * 今のページ
     *
     * @return value or {@code null} for none
     */
    public Integer getCurrentPage() {
        // Page numbers are Integers and null when absent; unbox only after a null check.
        return currentPage;
    }

    /**
     * 今のページ
     *
     * @param currentPage currentPage or {@code null} for none
     */
    public ImpressionPage setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    /**
     * Impression
     *
     * @return value or {@code null} for none
     */
    public List<Impression> getImpressions() {
        // Holds only the entries the response sent; its size is not tied to totalCount here.
        return impressions;
    }

    /**
     * Impression
     *
     * @param impressions impressions or {@code null} for none
     */
    public ImpressionPage setImpressions(List<Impression> impressions) {
        // Stored by reference, not copied.
        this.impressions = impressions;
        return this;
    }

    /**
     * 次のページ
     *
     * @return value or {@code null} for none
     */
    public Integer getNextPage() {
        // nextPage is read as sent; nothing here computes it from currentPage, e.g. as currentPage
        // + 1.
        return nextPage;
    }

    /**
     * 次のページ
     *
     * @param nextPage nextPage or {@code null} for none
     */
    public ImpressionPage setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    /**
     * 総件数
     *
     * @return value or {@code null} for none
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * 総件数
     *
     * @param totalCount totalCount or {@code null} for none
     */
    public ImpressionPage setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * ページ総数
     *
     * @return value or {@code null} for none
     */
    public Integer getTotalPage() {
        // totalPage and totalCount are separate keys; neither is derived from the other in this
        // class.
        return totalPage;
    }

    /**
     * ページ総数
     *
     * @param totalPage totalPage or {@code null} for none
     */
    public ImpressionPage setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    @Override
    public ImpressionPage set(String fieldName, Object value) {
        // Returns ImpressionPage so set can be chained; unknown names are kept as extra keys.
        return (ImpressionPage) super.set(fieldName, value);
    }

    @Override
    public ImpressionPage clone() {
        return (ImpressionPage) super.clone();
    }

}
