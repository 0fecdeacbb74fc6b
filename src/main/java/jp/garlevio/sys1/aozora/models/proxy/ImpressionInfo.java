/*
 * Copies a book's title, subtitle, their ruby readings, an author name and the bookmark URL out of
 * a BookInfo into plain fields, and pairs them with one Impression. The values are taken once at
 * construction, so later changes to the BookInfo are not reflected. likeCount is never set by the
 * constructor and stays null until setLikeCount is called.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import com.miderix.aozora.api.api.model.BookInfo;
import com.miderix.aozora.api.api.model.Impression;
import com.miderix.aozora.api.api.model.LikeCount;

public class ImpressionInfo {

    String title;
    String titleRuby;
    String subTitle;
    String subTitleRuby;
    String authorName;
    String bookmarkUrl;
    Impression impression;
    LikeCount likeCount;

    /**
     * A null bookInfo leaves every book field null, while the impression is still stored. The
     * author name joins last and first with a space, and string concatenation turns a null part
     * into "null". For example, last "Doe" and first null give "Doe null", unlike
     * BookInfoProxy.getAuthorName, which would give "Doe".
     */
    public ImpressionInfo(BookInfo bookInfo, Impression impression) {
        if (bookInfo != null) {
            title = bookInfo.getItemName();
            titleRuby = bookInfo.getItemNameRuby();
            subTitle = bookInfo.getSubTitle();
            subTitleRuby = bookInfo.getSubTitleRuby();
            authorName = bookInfo.getAuthorLastName() + " " + bookInfo.getAuthorFirstName();
            bookmarkUrl = bookInfo.getBookmarkUrl();
        }
        this.impression = impression;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleRuby() {
        return titleRuby;
    }

    public void setTitleRuby(String titleRuby) {
        this.titleRuby = titleRuby;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleRuby() {
        return subTitleRuby;
    }

    public void setSubTitleRuby(String subTitleRuby) {
        this.subTitleRuby = subTitleRuby;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Impression getImpression() {
        return impression;
    }

    public void setImpression(Impression impression) {
        this.impression = impression;
    }

    public String getBookmarkUrl() {
        return bookmarkUrl;
    }

    public void setBookmarkUrl(String bookmarkUrl) {
        this.bookmarkUrl = bookmarkUrl;
    }

    public LikeCount getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(LikeCount likeCount) {
        this.likeCount = likeCount;
    }
}
