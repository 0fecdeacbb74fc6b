/*
 * Wraps an AuthorInfo record, adding URL helpers for author index pages and forwarding each
 * remaining getter and setter to the wrapped record. extractAuthorIdFromUrl reads the numeric id
 * out of a person page URL, and getAuthorPage builds that URL back from an id. A round trip
 * returns the same URL only when the digits have no leading zeros: person00012.html yields 12,
 * which rebuilds as person12.html.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import com.miderix.aozora.api.api.model.AuthorInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorInfoProxy {

    /**
     * The lazy prefix lets find() match anywhere in the string, and group 1 captures the digit run
     * just before .html.
     */
    private static final Pattern AUTHOR_ID_PATTERN = Pattern.compile(".*?person([0-9]+)\\.html");

    private static final String BASE_URL = "http://www.aozora.gr.jp/index_pages/person";
    private static final String BASE_URL_SUFFIX = ".html";

    AuthorInfo authorInfo;

    private AuthorInfoProxy(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * Each call makes a new proxy around the given record, and the setters below change that
     * record directly rather than a copy held by the proxy.
     */
    public static AuthorInfoProxy obtain(AuthorInfo authorInfo) {
        return new AuthorInfoProxy(authorInfo);
    }

    /**
     * Returns 0 when url is null or nothing matches. A digit run too long for a long makes
     * Long.parseLong throw NumberFormatException.
     */
    public static long extractAuthorIdFromUrl(String url) {

        long authorId = 0;

        if (url != null) {
            Matcher matcher = AUTHOR_ID_PATTERN.matcher(url);

            if (matcher.find()) {
                String authorIdStr = matcher.group(1);
                authorId = Long.parseLong(authorIdStr);
            }
        }

        return authorId;
    }

    public String getAuthorPage() {
        // getAuthorId returns a Long, so a null id fails when it is unboxed to long here.
        long authorId = getAuthorId();
        return getAuthorPage(authorId);
    }

    public static String getAuthorPage(long authorId) {
        // For example, id 879 gives BASE_URL followed by 879.html.
        return BASE_URL + authorId + BASE_URL_SUFFIX;
    }

    public String getAuthorBirthDay() {
        return authorInfo.getAuthorBirthDay();
    }

    public AuthorInfo setAuthorBirthDay(String authorBirthDay) {
        return authorInfo.setAuthorBirthDay(authorBirthDay);
    }

    public String getAuthorCopyrightFlag() {
        return authorInfo.getAuthorCopyrightFlag();
    }

    public AuthorInfo setAuthorCopyrightFlag(String authorCopyrightFlag) {
        return authorInfo.setAuthorCopyrightFlag(authorCopyrightFlag);
    }

    public String getAuthorDiedDay() {
        return authorInfo.getAuthorDiedDay();
    }

    public AuthorInfo setAuthorDiedDay(String authorDiedDay) {
        return authorInfo.setAuthorDiedDay(authorDiedDay);
    }

    public Long getAuthorId() {
        return authorInfo.getAuthorId();
    }

    public AuthorInfo setAuthorId(Long authorId) {
        return authorInfo.setAuthorId(authorId);
    }

    public String getAuthorName() {
        return authorInfo.getAuthorName();
    }

    public AuthorInfo setAuthorName(String authorName) {
        return authorInfo.setAuthorName(authorName);
    }

    public String getAuthorNameRuby() {
        return authorInfo.getAuthorNameRuby();
    }

    public AuthorInfo setAuthorNameRuby(String authorNameRuby) {
        return authorInfo.setAuthorNameRuby(authorNameRuby);
    }

    public String getAuthorNameRubySort() {
        return authorInfo.getAuthorNameRubySort();
    }

    public AuthorInfo setAuthorNameRubySort(String authorNameRubySort) {
        return authorInfo.setAuthorNameRubySort(authorNameRubySort);
    }

    public Integer getBookCount() {
        return authorInfo.getBookCount();
    }

    public AuthorInfo setBookCount(Integer bookCount) {
        return authorInfo.setBookCount(bookCount);
    }
}
