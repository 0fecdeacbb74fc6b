/*
 * Decides whether a book has a saved bookmark by checking either the older cache, keyed by
 * bookmark name, or a newer external file named from the book's text URL.
 */
package jp.garlevio.sys1.aozora.util;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garlevio.sys1.aozora.models.Bookmark;
import jp.garlevio.sys1.aozora.models.CacheManager;
import jp.garlevio.sys1.aozora.models.proxy.BookInfoProxy;
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark;
import jp.garlevio.sys1.aozora.tools.FileCacheManager;

/**
 * ブックマークユーティリティ
 */
@Singleton
public class BookmarkUtils {
    @Inject FileCacheManager fileCacheManager;

    @Inject
    public BookmarkUtils() {
    }

    public boolean isBookmarkOld(String url) {
        Bookmark bookmark = new Bookmark(url);
        // キャシュにあればtrueを返す
        if (CacheManager.Companion.hasCacheOld(bookmark.getName())) return true;
        // キャッシュにない場合index_pages付きのURLで確認する
        bookmark.setUrl(url.replace("http://www.aozora.gr.jp", "http://www.aozora.gr.jp/index_pages/.."));
        return CacheManager.Companion.hasCacheOld(bookmark.getName());
    }

    public boolean isBookmarkNew(BookInfoProxy bookInfo) {
        String fileName = AozoraTextBookmark.createFileName(bookInfo.getTextUrl());
        return fileCacheManager.hasExternalFile(fileName);
    }

    public boolean isBookmark(BookInfoProxy bookInfo) {
        // Short-circuits, so the external file is checked only when the older cache has no entry.
        return isBookmarkOld(bookInfo.getBookmarkUrl())
                || isBookmarkNew(bookInfo);
    }
}
