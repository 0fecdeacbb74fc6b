package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * 書籍情報（図書カードを含む)
 */
public final class BookInfo extends GenericJson {

    /**
     * 作家名(姓)
     */
    @Key
    private String authorFirstName;

    /**
     * 著者 id
     */
    @Key
    @JsonString
    private Long authorId;

    /**
     * 作家名(名)
     */
    @Key
    private String authorLastName;

    /**
     * 書籍ブックマーク URL
     */
    @Key
    private String bookmarkUrl;

    /**
     * 底本 書籍名
     */
    @Key
    private String bottomName;

    /**
     * 底本 親本 書籍名
     */
    @Key
    private String bottomParentName;

    /**
     * 底本 親本 出版社
     */
    @Key
    private String bottomParentPublish;

    /**
     * 底本 親本 出版年月日(yyyy-mm-dd)
     */
    @Key
    private String bottomParentPublishDate;

    /**
     * 底本 出版社
     */
    @Key
    private String bottomPublish;

    /**
     * 底本 出版年月日(yyyy-mm-dd)
     */
    @Key
    private String bottomPublishDate;

    /**
     * 文字遣い種別
     */
    @Key
    private String characterType;

    /**
     * NDC分類
     */
    @Key
    private String classNumber;

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     */
    @Key
    private String copyrightFlag;

    /**
     * 初出
     */
    @Key
    private String firstAppearance;

    /**
     * 図書カード HTML 符号化方式
     */
    @Key
    private String htmlEncode;

    /**
     * 図書カード HTML 最終更新日(yyyy-mm-dd)
     */
    @Key
    private String htmlLastUpdate;

    /**
     * 図書カード HTML URL
     */
    @Key
    private String htmlUrl;

    /**
     * 書籍 id
     */
    @Key
    @JsonString
    private Long id;

    /**
     * 図書カード URL
     */
    @Key
    private String indexName;

    /**
     * 入力に使用した版
     */
    @Key
    private String inputVersion;

    /**
     * 入力者
     */
    @Key
    private String inputs;

    /**
     * 書籍 id
     */
    @Key
    @JsonString
    private Long itemId;

    /**
     * 書籍名
     */
    @Key
    private String itemName;

    /**
     * 書籍ふりがな
     */
    @Key
    private String itemNameRuby;

    /**
     * 並び替え用書籍ふりがな
     */
    @Key
    private String itemNameSort;

    /**
     * 原題
     */
    @Key
    private String originalTitle;

    /**
     * 校正者
     */
    @Key
    private String proofreader;

    /**
     * 校正に使用した版
     */
    @Key
    private String proofreadingVersion;

    /**
     * 公開日
     */
    @Key
    private String publishDate;

    /**
     * 読了所要時間
     */
    @Key
    private Integer readTime;

    /**
     * サブタイトル
     */
    @Key
    private String subTitle;

    /**
     * サブタイトルふりがな
     */
    @Key
    private String subTitleRuby;

    /**
     * 本文 文字エンコード
     */
    @Key
    private String textEncode;

    /**
     * 本文 最終更新日(yyyy-mm-dd)
     */
    @Key
    private String textLastUpdate;

    /**
     * テキスト URL
     */
    @Key
    private String textUrl;

    /**
     * 書籍更新日(yyyy-mm-dd)
     */
    @Key
    private String updatedDate;

    /**
     * 作家名(姓)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorFirstName() {
        // The two name parts arrive as separate keys; no combined name is built here, so callers
        // join them in the order they need.
        return authorFirstName;
    }

    /**
     * 作家名(姓)
     *
     * @param authorFirstName authorFirstName or {@code null} for none
     */
    public BookInfo setAuthorFirstName(String authorFirstName) {
        this.authorFirstName = authorFirstName;
        return this;
    }

    /**
     * 著者 id
     *
     * @return value or {@code null} for none
     */
    public Long getAuthorId() {
        // @JsonString means authorId travels as a quoted number, e.g. "1234", and is written back
        // the same way; a bare JSON number under this key fails to parse.
        return authorId;
    }

    /**
     * 著者 id
     *
     * @param authorId authorId or {@code null} for none
     */
    public BookInfo setAuthorId(Long authorId) {
        this.authorId = authorId;
        return this;
    }

    /**
     * 作家名(名)
     *
     * @return value or {@code null} for none
     */
    public String getAuthorLastName() {
        return authorLastName;
    }

    /**
     * 作家名(名)
     *
     * @param authorLastName authorLastName or {@code null} for none
     */
    public BookInfo setAuthorLastName(String authorLastName) {
        this.authorLastName = authorLastName;
        return this;
    }

    /**
     * 書籍ブックマーク URL
     *
     * @return value or {@code null} for none
     */
    public String getBookmarkUrl() {
        // URL fields are plain strings; nothing here checks that they are absolute or well formed.
        return bookmarkUrl;
    }

    /**
     * 書籍ブックマーク URL
     *
     * @param bookmarkUrl bookmarkUrl or {@code null} for none
     */
    public BookInfo setBookmarkUrl(String bookmarkUrl) {
        this.bookmarkUrl = bookmarkUrl;
        return this;
    }

    /**
     * 底本 書籍名
     *
     * @return value or {@code null} for none
     */
    public String getBottomName() {
        return bottomName;
    }

    /**
     * 底本 書籍名
     *
     * @param bottomName bottomName or {@code null} for none
     */
    public BookInfo setBottomName(String bottomName) {
        this.bottomName = bottomName;
        return this;
    }

    /**
     * 底本 親本 書籍名
     *
     * @return value or {@code null} for none
     */
    public String getBottomParentName() {
        // The parent-book fields are independent keys; any of them may be null while the
        // bottom-book fields are set.
        return bottomParentName;
    }

    /**
     * 底本 親本 書籍名
     *
     * @param bottomParentName bottomParentName or {@code null} for none
     */
    public BookInfo setBottomParentName(String bottomParentName) {
        this.bottomParentName = bottomParentName;
        return this;
    }

    /**
     * 底本 親本 出版社
     *
     * @return value or {@code null} for none
     */
    public String getBottomParentPublish() {
        return bottomParentPublish;
    }

    /**
     * 底本 親本 出版社
     *
     * @param bottomParentPublish bottomParentPublish or {@code null} for none
     */
    public BookInfo setBottomParentPublish(String bottomParentPublish) {
        this.bottomParentPublish = bottomParentPublish;
        return this;
    }

    /**
     * 底本 親本 出版年月日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getBottomParentPublishDate() {
        // Zero-padded yyyy-mm-dd strings compare in date order as plain strings, e.g. "1999-04-01"
        // < "2003-11-20"; this holds only while the server keeps that format, which nothing here
        // checks.
        return bottomParentPublishDate;
    }

    /**
     * 底本 親本 出版年月日(yyyy-mm-dd)
     *
     * @param bottomParentPublishDate bottomParentPublishDate or {@code null} for none
     */
    public BookInfo setBottomParentPublishDate(String bottomParentPublishDate) {
        this.bottomParentPublishDate = bottomParentPublishDate;
        return this;
    }

    /**
     * 底本 出版社
     *
     * @return value or {@code null} for none
     */
    public String getBottomPublish() {
        return bottomPublish;
    }

    /**
     * 底本 出版社
     *
     * @param bottomPublish bottomPublish or {@code null} for none
     */
    public BookInfo setBottomPublish(String bottomPublish) {
        this.bottomPublish = bottomPublish;
        return this;
    }

    /**
     * 底本 出版年月日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getBottomPublishDate() {
        // Kept as a raw string and null when the key is absent; to parse it with SimpleDateFormat
        // use yyyy-MM-dd, since mm there means minutes.
        return bottomPublishDate;
    }

    /**
     * 底本 出版年月日(yyyy-mm-dd)
     *
     * @param bottomPublishDate bottomPublishDate or {@code null} for none
     */
    public BookInfo setBottomPublishDate(String bottomPublishDate) {
        this.bottomPublishDate = bottomPublishDate;
        return this;
    }

    /**
     * 文字遣い種別
     *
     * @return value or {@code null} for none
     */
    public String getCharacterType() {
        return characterType;
    }

    /**
     * 文字遣い種別
     *
     * @param characterType characterType or {@code null} for none
     */
    public BookInfo setCharacterType(String characterType) {
        this.characterType = characterType;
        return this;
    }

    /**
     * NDC分類
     *
     * @return value or {@code null} for none
     */
    public String getClassNumber() {
        // As a String any leading zero survives, e.g. "013"; parsing it to an int would give 13.
        return classNumber;
    }

    /**
     * NDC分類
     *
     * @param classNumber classNumber or {@code null} for none
     */
    public BookInfo setClassNumber(String classNumber) {
        this.classNumber = classNumber;
        return this;
    }

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     *
     * @return value or {@code null} for none
     */
    public String getCopyrightFlag() {
        // Compare with the literal first, e.g. "x".equals(getCopyrightFlag()), because the field
        // is null when the key is absent.
        return copyrightFlag;
    }

    /**
     * 著作権有無 ( o:著作権有り, x: 著作権消滅 )
     *
     * @param copyrightFlag copyrightFlag or {@code null} for none
     */
    public BookInfo setCopyrightFlag(String copyrightFlag) {
        this.copyrightFlag = copyrightFlag;
        return this;
    }

    /**
     * 初出
     *
     * @return value or {@code null} for none
     */
    public String getFirstAppearance() {
        return firstAppearance;
    }

    /**
     * 初出
     *
     * @param firstAppearance firstAppearance or {@code null} for none
     */
    public BookInfo setFirstAppearance(String firstAppearance) {
        this.firstAppearance = firstAppearance;
        return this;
    }

    /**
     * 図書カード HTML 符号化方式
     *
     * @return value or {@code null} for none
     */
    public String getHtmlEncode() {
        // htmlEncode and textEncode are separate keys, so the card page and the body text can be
        // read with different encodings.
        return htmlEncode;
    }

    /**
     * 図書カード HTML 符号化方式
     *
     * @param htmlEncode htmlEncode or {@code null} for none
     */
    public BookInfo setHtmlEncode(String htmlEncode) {
        this.htmlEncode = htmlEncode;
        return this;
    }

    /**
     * 図書カード HTML 最終更新日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getHtmlLastUpdate() {
        // Same yyyy-mm-dd string form as the other date fields; compare with textLastUpdate and
        // updatedDate only as strings or after parsing all three alike.
        return htmlLastUpdate;
    }

    /**
     * 図書カード HTML 最終更新日(yyyy-mm-dd)
     *
     * @param htmlLastUpdate htmlLastUpdate or {@code null} for none
     */
    public BookInfo setHtmlLastUpdate(String htmlLastUpdate) {
        this.htmlLastUpdate = htmlLastUpdate;
        return this;
    }

    /**
     * 図書カード HTML URL
     *
     * @return value or {@code null} for none
     */
    public String getHtmlUrl() {
        return htmlUrl;
    }

    /**
     * 図書カード HTML URL
     *
     * @param htmlUrl htmlUrl or {@code null} for none
     */
    public BookInfo setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
        return this;
    }

    /**
     * 書籍 id
     *
     * @return value or {@code null} for none
     */
    public Long getId() {
        // id and itemId are separate @JsonString keys; setting one never changes the other, so
        // code that reads one must not assume the other is filled.
        return id;
    }

    /**
     * 書籍 id
     *
     * @param id id or {@code null} for none
     */
    public BookInfo setId(Long id) {
        // Setters return this so calls chain, e.g. new BookInfo().setId(1L).setItemName(name).
        this.id = id;
        return this;
    }

    /**
     * 図書カード URL
     *
     * @return value or {@code null} for none
     */
    public String getIndexName() {
        return indexName;
    }

    /**
     * 図書カード URL
     *
     * @param indexName indexName or {@code null} for none
     */
    public BookInfo setIndexName(String indexName) {
        this.indexName = indexName;
        return this;
    }

    /**
     * 入力に使用した版
     *
     * @return value or {@code null} for none
     */
    public String getInputVersion() {
        return inputVersion;
    }

    /**
     * 入力に使用した版
     *
     * @param inputVersion inputVersion or {@code null} for none
     */
    public BookInfo setInputVersion(String inputVersion) {
        this.inputVersion = inputVersion;
        return this;
    }

    /**
     * 入力者
     *
     * @return value or {@code null} for none
     */
    public String getInputs() {
        return inputs;
    }

    /**
     * 入力者
     *
     * @param inputs inputs or {@code null} for none
     */
    public BookInfo setInputs(String inputs) {
        this.inputs = inputs;
        return this;
    }

    /**
     * 書籍 id
     *
     * @return value or {@code null} for none
     */
    public Long getItemId() {
        // itemId uses the same quoted-number form as id; 1234 and "1234" are not interchangeable
        // in the response.
        return itemId;
    }

    /**
     * 書籍 id
     *
     * @param itemId itemId or {@code null} for none
     */
    public BookInfo setItemId(Long itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * 書籍名
     *
     * @return value or {@code null} for none
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * 書籍名
     *
     * @param itemName itemName or {@code null} for none
     */
    public BookInfo setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    /**
     * 書籍ふりがな
     *
     * @return value or {@code null} for none
     */
    public String getItemNameRuby() {
        return itemNameRuby;
    }

    /**
     * 書籍ふりがな
     *
     * @param itemNameRuby itemNameRuby or {@code null} for none
     */
    public BookInfo setItemNameRuby(String itemNameRuby) {
        this.itemNameRuby = itemNameRuby;
        return this;
    }

    /**
     * 並び替え用書籍ふりがな
     *
     * @return value or {@code null} for none
     */
    public String getItemNameSort() {
        // Sort by this key rather than itemName or itemNameRuby; it is a separate value and may be
        // null while the others are set.
        return itemNameSort;
    }

    /**
     * 並び替え用書籍ふりがな
     *
     * @param itemNameSort itemNameSort or {@code null} for none
     */
    public BookInfo setItemNameSort(String itemNameSort) {
        this.itemNameSort = itemNameSort;
        return this;
    }

    /**
     * 原題
     *
     * @return value or {@code null} for none
     */
    public String getOriginalTitle() {
        return originalTitle;
    }

    /**
     * 原題
     *
     * @param originalTitle originalTitle or {@code null} for none
     */
    public BookInfo setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
        return this;
    }

    /**
     * 校正者
     *
     * @return value or {@code null} for none
     */
    public String getProofreader() {
        return proofreader;
    }

    /**
     * 校正者
     *
     * @param proofreader proofreader or {@code null} for none
     */
    public BookInfo setProofreader(String proofreader) {
        this.proofreader = proofreader;
        return this;
    }

    /**
     * 校正に使用した版
     *
     * @return value or {@code null} for none
     */
    public String getProofreadingVersion() {
        return proofreadingVersion;
    }

    /**
     * 校正に使用した版
     *
     * @param proofreadingVersion proofreadingVersion or {@code null} for none
     */
    public BookInfo setProofreadingVersion(String proofreadingVersion) {
        this.proofreadingVersion = proofreadingVersion;
        return this;
    }

    /**
     * 公開日
     *
     * @return value or {@code null} for none
     */
    public String getPublishDate() {
        // publishDate carries no format in this class; treat it as an opaque string until parsed
        // and checked.
        return publishDate;
    }

    /**
     * 公開日
     *
     * @param publishDate publishDate or {@code null} for none
     */
    public BookInfo setPublishDate(String publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    /**
     * 読了所要時間
     *
     * @return value or {@code null} for none
     */
    public Integer getReadTime() {
        // readTime is an Integer, so unboxing a missing value into int throws
        // NullPointerException; check for null first.
        return readTime;
    }

    /**
     * 読了所要時間
     *
     * @param readTime readTime or {@code null} for none
     */
    public BookInfo setReadTime(Integer readTime) {
        this.readTime = readTime;
        return this;
    }

    /**
     * サブタイトル
     *
     * @return value or {@code null} for none
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * サブタイトル
     *
     * @param subTitle subTitle or {@code null} for none
     */
    public BookInfo setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * サブタイトルふりがな
     *
     * @return value or {@code null} for none
     */
    public String getSubTitleRuby() {
        // Each ruby string sits beside the text it reads; neither is filled from the other here.
        return subTitleRuby;
    }

    /**
     * サブタイトルふりがな
     *
     * @param subTitleRuby subTitleRuby or {@code null} for none
     */
    public BookInfo setSubTitleRuby(String subTitleRuby) {
        this.subTitleRuby = subTitleRuby;
        return this;
    }

    /**
     * 本文 文字エンコード
     *
     * @return value or {@code null} for none
     */
    public String getTextEncode() {
        // Only the encoding name is stored; nothing here applies it when the content at textUrl is
        // fetched.
        return textEncode;
    }

    /**
     * 本文 文字エンコード
     *
     * @param textEncode textEncode or {@code null} for none
     */
    public BookInfo setTextEncode(String textEncode) {
        this.textEncode = textEncode;
        return this;
    }

    /**
     * 本文 最終更新日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getTextLastUpdate() {
        return textLastUpdate;
    }

    /**
     * 本文 最終更新日(yyyy-mm-dd)
     *
     * @param textLastUpdate textLastUpdate or {@code null} for none
     */
    public BookInfo setTextLastUpdate(String textLastUpdate) {
        this.textLastUpdate = textLastUpdate;
        return this;
    }

    /**
     * テキスト URL
     *
     * @return value or {@code null} for none
     */
    public String getTextUrl() {
        return textUrl;
    }

    /**
     * テキスト URL
     *
     * @param textUrl textUrl or {@code null} for none
     */
    public BookInfo setTextUrl(String textUrl) {
        // textUrl and htmlUrl are separate keys; neither is built from indexName or bookmarkUrl
        // here.
        this.textUrl = textUrl;
        return this;
    }

    /**
     * 書籍更新日(yyyy-mm-dd)
     *
     * @return value or {@code null} for none
     */
    public String getUpdatedDate() {
        // updatedDate is its own key, not derived from htmlLastUpdate or textLastUpdate.
        return updatedDate;
    }

    /**
     * 書籍更新日(yyyy-mm-dd)
     *
     * @param updatedDate updatedDate or {@code null} for none
     */
    public BookInfo setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
        return this;
    }

    @Override
    public BookInfo set(String fieldName, Object value) {
        return (BookInfo) super.set(fieldName, value);
    }

    @Override
    public BookInfo clone() {
        // clone keeps the runtime class, so the cast holds; unknown keys are copied along with the
        // fields.
        return (BookInfo) super.clone();
    }

}
