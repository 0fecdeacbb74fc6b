/*
 * Sorts bookmark lists in place by getDate, oldest first or newest first, through two comparators
 * that handle null the same way.
 */
package jp.garlevio.sys1.aozora.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.garlevio.sys1.aozora.legacy.models.Bookmark;

public class BookmarkSorter {

    private static final Comparator<Bookmark> ASC = new Comparator<Bookmark>() {
        @Override
        public int compare(Bookmark lhs, Bookmark rhs) {
            if (lhs == null && rhs == null) return 0;
            // A null entry sorts after every non-null bookmark in both orders, so nulls end up at
            // the tail of the list.
            if (lhs == null) return 1;
            if (rhs == null) return -1;
            return Long.valueOf(lhs.getDate()).compareTo(rhs.getDate());
        }
    };

    public static final Comparator<Bookmark> DESC = new Comparator<Bookmark>() {
        @Override
        public int compare(Bookmark lhs, Bookmark rhs) {
            if (lhs == null && rhs == null) return 0;
            if (lhs == null) return 1;
            if (rhs == null) return -1;
            // The operands are swapped relative to ASC, so dates 5 and 9 compare as 9 against 5
            // and the later date comes first.
            return Long.valueOf(rhs.getDate()).compareTo(lhs.getDate());
        }
    };

    public static void sortDateAsc(List<Bookmark> bookmarks) {
        Collections.sort(bookmarks, ASC);
    }

    public static void sortDateDesc(List<Bookmark> bookmarks) {
        Collections.sort(bookmarks, DESC);
    }
}
