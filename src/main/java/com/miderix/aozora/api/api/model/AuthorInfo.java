package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * 著者情報
 */
public final class AuthorInfo extends GenericJson {

    /**
     * 生年月日 (s)
     */
    @Key
    private String authorBirthDay;

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     */
    @Key
    private String authorCopyrightFlag;

    /**
     * 没年月日 (s)
     */
    @Key
    private String authorDiedDay;

    /**
     * 著者 id
     */
    @Key
    @JsonString
    private Long authorId;

    /**
     * 著者名 (s)
     */
    @Key
    private String authorName;

    /**
     * 著者ふりがな (s)
     */
    @Key
    private String authorNameRuby;

    /**
     * 並び替え用 著者ふりがな (s)
     */
    @Key
    private String authorNameRubySort;

    /**
     * 作品数
     */
    @Key
    private Integer bookCount;

    /**
     * 生年月日 (s)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorBirthDay() {
        // Birth and death days are raw strings; nothing here parses them or checks their order.
        return authorBirthDay;
    }

    /**
     * 生年月日 (s)
     *
     * @param authorBirthDay authorBirthDay or {@code null} for none
     */
    public AuthorInfo setAuthorBirthDay(String authorBirthDay) {
        this.authorBirthDay = authorBirthDay;
        return this;
    }

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     *
     * @return value or {@code null} for none
     */
    public String getAuthorCopyrightFlag() {
        // Compare with the literal first, e.g. "o".equals(getAuthorCopyrightFlag()), since the
        // field is null when the key is absent.
        return authorCopyrightFlag;
    }

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     *
     * @param authorCopyrightFlag authorCopyrightFlag or {@code null} for none
     */
    public AuthorInfo setAuthorCopyrightFlag(String authorCopyrightFlag) {
        this.authorCopyrightFlag = authorCopyrightFlag;
        return this;
    }

    /**
     * 没年月日 (s)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorDiedDay() {
        return authorDiedDay;
    }

    /**
     * 没年月日 (s)
     *
     * @param authorDiedDay authorDiedDay or {@code null} for none
     */
    public AuthorInfo setAuthorDiedDay(String authorDiedDay) {
        this.authorDiedDay = authorDiedDay;
        return this;
    }

    /**
     * 著者 id
     *
     * @return value or {@code null} for none
     */
    public Long getAuthorId() {
        // @JsonString makes authorId a quoted number in JSON, e.g. "1234", and it is written back
        // the same way; a bare number under this key fails to parse.
        return authorId;
    }

    /**
     * 著者 id
     *
     * @param authorId authorId or {@code null} for none
     */
    public AuthorInfo setAuthorId(Long authorId) {
        this.authorId = authorId;
        return this;
    }

    /**
     * 著者名 (s)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorName() {
        return authorName;
    }

    /**
     * 著者名 (s)
     *
     * @param authorName authorName or {@code null} for none
     */
    public AuthorInfo setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    /**
     * 著者ふりがな (s)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorNameRuby() {
        return authorNameRuby;
    }

    /**
     * 著者ふりがな (s)
     *
     * @param authorNameRuby authorNameRuby or {@code null} for none
     */
    public AuthorInfo setAuthorNameRuby(String authorNameRuby) {
        this.authorNameRuby = authorNameRuby;
        return this;
    }

    /**
     * 並び替え用 著者ふりがな (s)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorNameRubySort() {
        // Order authors by this key rather than authorNameRuby; it is a separate value filled only
        // from its own key.
        return authorNameRubySort;
    }

    /**
     * 並び替え用 著者ふりがな (s)
     *
     * @param authorNameRubySort authorNameRubySort or {@code null} for none
     */
    public AuthorInfo setAuthorNameRubySort(String authorNameRubySort) {
        this.authorNameRubySort = authorNameRubySort;
        return this;
    }

    /**
     * 作品数
     *
     * @return value or {@code null} for none
     */
    public Integer getBookCount() {
        // bookCount is taken as sent, not counted from any book list; unboxing a null value into
        // int throws.
        return bookCount;
    }

    /**
     * 作品数
     *
     * @param bookCount bookCount or {@code null} for none
     */
    public AuthorInfo setBookCount(Integer bookCount) {
        this.bookCount = bookCount;
        return this;
    }

    /**
     * Matching names set the typed field; other names are kept as unknown keys, so a typo there
     * raises no error.
     */
    @Override
    public AuthorInfo set(String fieldName, Object value) {
        return (AuthorInfo) super.set(fieldName, value);
    }

    @Override
    public AuthorInfo clone() {
        // The cast holds because clone keeps the runtime class.
        return (AuthorInfo) super.clone();
    }

}
