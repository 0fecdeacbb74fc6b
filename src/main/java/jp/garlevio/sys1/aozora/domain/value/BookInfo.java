/*
 * Holds one book's catalog data as thirty-six final fields, each set once by the constructor and
 * never changed afterwards. Only some fields have getters. authorName joins the two name parts,
 * and empty builds a book with blank strings and zero numbers. As a Serializable class, an
 * instance can be written with Java serialization, and every field is a String, long or int, which
 * keeps that possible.
 */
package jp.garlevio.sys1.aozora.domain.value;

import java.io.Serializable;

/**
 * A work of aozora.gr.jp as the backend lists it ({@code BookInfoEntity.toModel()}).
 */
public class BookInfo implements Serializable {
    /**
     * The name parts are stored separately; authorName joins them family name first.
     */
    private final String authorFirstName;
    private final long authorId;
    private final String authorLastName;
    private final String bookmarkUrl;
    private final String bottomName;
    private final String bottomParentName;
    private final String bottomParentPublish;
    private final String bottomParentPublishDate;
    private final String bottomPublish;
    private final String bottomPublishDate;
    private final String characterType;
    private final String classNumber;
    private final String copyrightFlag;
    private final String firstAppearance;
    private final String htmlEncode;
    private final String htmlLastUpdate;
    private final String htmlUrl;
    private final long id;
    private final String indexName;
    private final String inputVersion;
    private final String inputs;
    /**
     * itemId is a separate value from id; only itemId has a getter.
     */
    private final long itemId;
    private final String itemName;
    private final String itemNameRuby;
    private final String itemNameSort;
    private final String originalTitle;
    private final String proofreader;
    private final String proofreadingVersion;
    private final String publishDate;
    private final int readTime;
    private final String subTitle;
    private final String subTitleRuby;
    private final String textEncode;
    private final String textLastUpdate;
    private final String textUrl;
    private final String updatedDate;

    /**
     * Arguments come in the same order as the fields, alphabetical by name, with id, authorId and
     * itemId as long and readTime as int. Because most arguments are Strings, swapping two of them
     * still compiles, so every caller must keep this exact order.
     */
    public BookInfo(String authorFirstName, long authorId, String authorLastName, String bookmarkUrl, String bottomName, String bottomParentName, String bottomParentPublish, String bottomParentPublishDate, String bottomPublish, String bottomPublishDate, String characterType, String classNumber, String copyrightFlag, String firstAppearance, String htmlEncode, String htmlLastUpdate, String htmlUrl, long id, String indexName, String inputVersion, String inputs, long itemId, String itemName, String itemNameRuby, String itemNameSort, String originalTitle, String proofreader, String proofreadingVersion, String publishDate, int readTime, String subTitle, String subTitleRuby, String textEncode, String textLastUpdate, String textUrl, String updatedDate) {
        this.authorFirstName = authorFirstName;
        this.authorId = authorId;
        this.authorLastName = authorLastName;
        this.bookmarkUrl = bookmarkUrl;
        this.bottomName = bottomName;
        this.bottomParentName = bottomParentName;
        this.bottomParentPublish = bottomParentPublish;
        this.bottomParentPublishDate = bottomParentPublishDate;
        this.bottomPublish = bottomPublish;
        this.bottomPublishDate = bottomPublishDate;
        this.characterType = characterType;
        this.classNumber = classNumber;
        this.copyrightFlag = copyrightFlag;
        this.firstAppearance = firstAppearance;
        this.htmlEncode = htmlEncode;
        this.htmlLastUpdate = htmlLastUpdate;
        this.htmlUrl = htmlUrl;
        this.id = id;
        this.indexName = indexName;
        this.inputVersion = inputVersion;
        this.inputs = inputs;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemNameRuby = itemNameRuby;
        this.itemNameSort = itemNameSort;
        this.originalTitle = originalTitle;
        this.proofreader = proofreader;
        this.proofreadingVersion = proofreadingVersion;
        this.publishDate = publishDate;
        this.readTime = readTime;
        this.subTitle = subTitle;
        this.subTitleRuby = subTitleRuby;
        this.textEncode = textEncode;
        this.textLastUpdate = textLastUpdate;
        this.textUrl = textUrl;
        this.updatedDate = updatedDate;
    }

    public String getAuthorFirstName() {
        return authorFirstName;
    }

    public String getAuthorLastName() {
        return authorLastName;
    }

    public String getBookmarkUrl() {
        return bookmarkUrl;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public String getFirstAppearance() {
        return firstAppearance;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameRuby() {
        return itemNameRuby;
    }

    public String getItemNameSort() {
        return itemNameSort;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getReadTime() {
        return readTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleRuby() {
        return subTitleRuby;
    }

    public String getTextUrl() {
        return textUrl;
    }

    /**
     * The author's family name followed by the given name.
     */
    public String authorName() {
        // Plain concatenation with no separator: a last name "AB" and a first name "CD" give
        // "ABCD". A null part appears as the text "null", because Java string concatenation
        // converts null that way.
        return authorLastName + authorFirstName;
    }

    /**
     * A blank book: every String "", every number 0.
     */
    public static BookInfo empty() {
        // Passes the 36 values in constructor order: 32 empty strings, 0L for authorId, id and
        // itemId, and 0 for readTime. As a result, no getter on the returned book gives null.
        return new BookInfo("", 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0L, "", "", "", 0L, "", "", "", "", "", "", "", 0, "", "", "", "", "", "");
    }
}
