/*
 * Builds BookmarkDeleteConfirmDialog instances that carry the Bookmark to delete, and restores
 * that bookmark on the dialog. newBuilder takes the bookmark, build stores it in the dialog's
 * arguments, and read copies it back into the dialog's bookmark field.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark;

public final class BookmarkDeleteConfirmDialogCreator extends FragmentCreator {

    /**
     * Restores the @Args bookmark that build() stored as a Parcelable under "bookmark". The
     * dialog must already carry arguments when this runs.
     */
    public static void read(BookmarkDeleteConfirmDialog _target) {
        Bundle args = _target.getArguments();
        args.setClassLoader(Bookmark.class.getClassLoader());
        Bookmark _bookmark = args.getParcelable("bookmark");
        checkRequire(_bookmark, "bookmark");
        _target.bookmark = _bookmark;
    }

    public static Builder newBuilder(Bookmark bookmark) {
        Builder builder = new Builder();
        builder._bookmark = bookmark;
        return builder;
    }

    public static final class Builder {
        private Bookmark _bookmark;

        /**
         * The private constructor leaves newBuilder as the only way to get a builder, so each
         * builder starts from the bookmark passed there.
         */
        private Builder() {
        }

        public BookmarkDeleteConfirmDialog build() {
            BookmarkDeleteConfirmDialog fragment__ = new BookmarkDeleteConfirmDialog();
            Bundle args = new Bundle();
            // Stored under the same key that read looks up.
            args.putParcelable("bookmark", _bookmark);
            fragment__.setArguments(args);
            return fragment__;
        }
    }
}
