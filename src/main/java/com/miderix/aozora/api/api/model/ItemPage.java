package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * 本ページ
 */
public final class ItemPage extends GenericJson {

    /**
     * 書籍情報（図書カードを含む)
     */
    @Key
    private List<BookInfo> bookInfoList;

    /**
     * 今のページ
     */
    @Key
    private Integer currentPage;

    /**
     * 次のページ
     */
    @Key
    private Integer nextPage;

    /**
     * 全件
     */
    @Key
    private Integer totalCount;

    /**
     * ページ総数
     */
    @Key
    private Integer totalPage;

    static {
        // keeps BookInfo referenced so that ProGuard does not strip it out
        Data.nullOf(BookInfo.class);
    }

    /**
     * 書籍情報（図書カードを含む)
     *
     * @return value or {@code null} for none
     */
    public List<BookInfo> getBookInfoList() {
        // The JSON key is bookInfoList, not items as in BookInfoCollection; a response using items
        // leaves this null.
        return bookInfoList;
    }

    /**
     * 書籍情報（図書カードを含む)
     *
     * @param bookInfoList bookInfoList or {@code null} for none
     */
    public ItemPage setBookInfoList(List<BookInfo> bookInfoList) {
        // Stored by reference; later edits to the list are visible through getBookInfoList.
        this.bookInfoList = bookInfoList;
        return this;
    }

    /**
     * 今のページ
     *
     * @return value or {@code null} for none
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * 今のページ
     *
     * @param currentPage currentPage or {@code null} for none
     */
    public ItemPage setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    /**
     * 次のページ
     *
     * @return value or {@code null} for none
     */
    public Integer getNextPage() {
        // nextPage is taken as sent and may be null; nothing here derives it from currentPage.
        return nextPage;
    }

    /**
     * 次のページ
     *
     * @param nextPage nextPage or {@code null} for none
     */
    public ItemPage setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    /**
     * 全件
     *
     * @return value or {@code null} for none
     */
    public Integer getTotalCount() {
        // totalCount comes from its own key and is not bookInfoList.size(); the list covers only
        // what this response carries.
        return totalCount;
    }

    /**
     * 全件
     *
     * @param totalCount totalCount or {@code null} for none
     */
    public ItemPage setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * ページ総数
     *
     * @return value or {@code null} for none
     */
    public Integer getTotalPage() {
        // A null totalPage means the key was absent, not zero pages.
        return totalPage;
    }

    /**
     * ページ総数
     *
     * @param totalPage totalPage or {@code null} for none
     */
    public ItemPage setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    @Override
    public ItemPage set(String fieldName, Object value) {
        return (ItemPage) super.set(fieldName, value);
    }

    @Override
    public ItemPage clone() {
        return (ItemPage) super.clone();
    }

}
