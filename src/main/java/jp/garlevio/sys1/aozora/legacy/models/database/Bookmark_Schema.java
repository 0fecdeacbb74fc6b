/*
 * Maps the Bookmark model to an SQLite table named Bookmark through Orma's Schema interface. Each
 * ColumnDef reads one value from a Bookmark, from a Cursor, or in serialized form. The schema
 * methods build the CREATE TABLE, index and INSERT SQL and turn a Bookmark into bound statement
 * arguments, an Object array or ContentValues. newModelFromCursor turns a row back into a
 * Bookmark. All of these use one fixed column order (page, url, title, title_ruby, sub_title,
 * sub_title_ruby, author, encode, date, read, is_finish, id), so reordering a column in one place
 * means reordering it in every place.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no per-row state; all Bookmark data passes through the method arguments, and the fields
 * are fixed once the constructor finishes.
 */
public class Bookmark_Schema implements Schema<Bookmark> {
    /**
     * Shared instance, built with the no-argument constructor and passed through Schemas.register
     * before being stored.
     */
    public final static Bookmark_Schema INSTANCE = Schemas.register(new Bookmark_Schema());

    /**
     * Primary key; in the shown SQL it is the only column that can be left out of an INSERT.
     */
    public final ColumnDef<Bookmark, Long> id;

    public final ColumnDef<Bookmark, Integer> page;

    /**
     * Declared INDEXED and UNIQUE; the table SQL adds ON CONFLICT REPLACE, so a second row with
     * the same url replaces the first in SQLite.
     */
    public final ColumnDef<Bookmark, String> url;

    /**
     * The only column declared NULLABLE; every other text column is NOT NULL in the table SQL.
     */
    public final ColumnDef<Bookmark, String> title;

    public final ColumnDef<Bookmark, String> titleRuby;

    public final ColumnDef<Bookmark, String> subTitle;

    public final ColumnDef<Bookmark, String> subTitleRuby;

    public final ColumnDef<Bookmark, String> author;

    public final ColumnDef<Bookmark, String> encode;

    public final ColumnDef<Bookmark, Long> date;

    public final ColumnDef<Bookmark, Integer> read;

    /**
     * The Java name is finish but the column is is_finish, stored as BOOLEAN and read back as a
     * non-zero integer.
     */
    public final ColumnDef<Bookmark, Boolean> finish;

    /**
     * Table alias used when building the select clause; this constructor always sets it to null.
     */
    private final String alias;

    /**
     * Qualified column names in the same order newModelFromCursor reads them, so index 0 is page
     * and index 11 is id.
     */
    private final String[] defaultResultColumns;

    /**
     * Delegates with a null column path; the INSTANCE field is built through this constructor.
     */
    public Bookmark_Schema() {
        this(null);
    }

    public Bookmark_Schema(Aliases.ColumnPath columnPath) {

        // The flags mark id as primary key, automatically assigned and AUTOINCREMENT, matching the
        // table SQL.
        id = new ColumnDef<Bookmark, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public Long get(Bookmark bookmark) {
                return bookmark.getId();
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            public Long getSerialized(Bookmark bookmark) {
                return bookmark.getId();
            }
        };

        // A flag value of 0 means none of the special options apply, so page is an ordinary NOT
        // NULL INTEGER.
        page = new ColumnDef<Bookmark, Integer>(this, "page", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Bookmark bookmark) {
                return bookmark.getPage();
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }

            @Override
            public Integer getSerialized(Bookmark bookmark) {
                return bookmark.getPage();
            }
        };

        url = new ColumnDef<Bookmark, String>(this, "url", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getUrl();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getUrl();
            }
        };

        // Unlike the other text columns, this one checks for NULL before reading, so a missing
        // title comes back as Java null.
        title = new ColumnDef<Bookmark, String>(this, "title", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getTitle();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                // Checking isNull first keeps a database NULL as Java null rather than relying on
                // what getString returns for it.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getTitle();
            }
        };

        titleRuby = new ColumnDef<Bookmark, String>(this, "title_ruby", String.class, "TEXT", 0) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getTitleRuby();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getTitleRuby();
            }
        };

        subTitle = new ColumnDef<Bookmark, String>(this, "sub_title", String.class, "TEXT", 0) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getSubTitle();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getSubTitle();
            }
        };

        subTitleRuby = new ColumnDef<Bookmark, String>(this, "sub_title_ruby", String.class, "TEXT", 0) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getSubTitleRuby();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getSubTitleRuby();
            }
        };

        author = new ColumnDef<Bookmark, String>(this, "author", String.class, "TEXT", 0) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getAuthor();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getAuthor();
            }
        };

        encode = new ColumnDef<Bookmark, String>(this, "encode", String.class, "TEXT", 0) {
            @Override
            public String get(Bookmark bookmark) {
                return bookmark.getEncode();
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            public String getSerialized(Bookmark bookmark) {
                return bookmark.getEncode();
            }
        };

        // Indexed; the boxed Long from get is built from the primitive the model returns.
        date = new ColumnDef<Bookmark, Long>(this, "date", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Long get(Bookmark bookmark) {
                return Long.valueOf(bookmark.getDate());
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            public Long getSerialized(Bookmark bookmark) {
                return Long.valueOf(bookmark.getDate());
            }
        };

        read = new ColumnDef<Bookmark, Integer>(this, "read", int.class, "INTEGER", 0) {
            @Override
            public Integer get(Bookmark bookmark) {
                return bookmark.getRead();
            }

            @Override
            public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                return cursor.getInt(index);
            }

            @Override
            public Integer getSerialized(Bookmark bookmark) {
                return bookmark.getRead();
            }
        };

        // Boolean values have no native SQLite storage, so writes elsewhere in this class use 1 or
        // 0 and reads compare the stored integer to zero.
        finish = new ColumnDef<Bookmark, Boolean>(this, "is_finish", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @Override
            public Boolean get(Bookmark bookmark) {
                return Boolean.valueOf(bookmark.getFinish());
            }

            @Override
            public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
                // Any non-zero stored value counts as true, for example 1 gives true and 0 gives
                // false.
                return cursor.getLong(index) != 0;
            }

            @Override
            public Boolean getSerialized(Bookmark bookmark) {
                return Boolean.valueOf(bookmark.getFinish());
            }
        };


        // With a null alias, getEscapedTableAlias returns null and the select clause has no AS
        // part.
        alias = null;
        // Must follow the same order as the cursor offsets in newModelFromCursor and the INSERT
        // column list; id comes last.
        defaultResultColumns = new String[]{
                page.getQualifiedName(),
                url.getQualifiedName(),
                title.getQualifiedName(),
                titleRuby.getQualifiedName(),
                subTitle.getQualifiedName(),
                subTitleRuby.getQualifiedName(),
                author.getQualifiedName(),
                encode.getQualifiedName(),
                date.getQualifiedName(),
                read.getQualifiedName(),
                finish.getQualifiedName(),
                id.getQualifiedName()
        };
    }

    @Override
    public String getEscapedTableName() {
        return "`Bookmark`";
    }

    @Override
    public String getTableName() {
        return "Bookmark";
    }

    public String getTableAlias() {
        return alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, for example an alias b gives `b`; with no alias it returns
        // null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // With the null alias set in the constructor this yields just `Bookmark`; an alias b would
        // give `Bookmark` AS `b`.
        return getEscapedTableName() + (alias != null ? " AS `" + alias + '`' : "");
    }

    @Override
    public ColumnDef<Bookmark, Long> getPrimaryKey() {
        return id;
    }

    /**
     * Builds a new list on each call, in the same order as defaultResultColumns.
     */
    public List<ColumnDef<Bookmark, ?>> getColumns() {
        return Arrays.<ColumnDef<Bookmark, ?>>asList(
                page,
                url,
                title,
                titleRuby,
                subTitle,
                subTitleRuby,
                author,
                encode,
                date,
                read,
                finish,
                id
        );
    }

    @Override
    public Class<Bookmark> getModelClass() {
        return Bookmark.class;
    }

    @Override
    public String getCreateTableStatement() {
        // id comes last and has ON CONFLICT REPLACE, so inserting an existing id replaces that
        // row, just as a duplicate url does.
        return "CREATE TABLE `Bookmark` (`page` INTEGER NOT NULL, `url` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `title` TEXT , `title_ruby` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `sub_title_ruby` TEXT NOT NULL, `author` TEXT NOT NULL, `encode` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `is_finish` BOOLEAN NOT NULL, `id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Bookmark`";
    }

    /**
     * One index for each column flagged INDEXED in the constructor: url, date and is_finish.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index_url_on_Bookmark` ON `Bookmark` (`url`)",
                "CREATE INDEX `index_date_on_Bookmark` ON `Bookmark` (`date`)",
                "CREATE INDEX `index_is_finish_on_Bookmark` ON `Bookmark` (`is_finish`)"
        );
    }

    /**
     * Builds INSERT SQL whose placeholders line up with bindArgs and convertToArgs; excludeId
     * controls whether id is in the column list.
     */
    @Override
    public String getInsertStatement(int conflictAlgorithm, boolean excludeId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 through 5 map to SQLite's conflict clauses; 0 adds nothing, so a plain INSERT
        // falls back to the column-level ON CONFLICT rules in the table SQL.
        switch (conflictAlgorithm) {
            case 0:
                break;

            case 1:
                builder.append(" OR ROLLBACK");
                break;

            case 2:
                builder.append(" OR ABORT");
                break;

            case 3:
                builder.append(" OR FAIL");
                break;

            case 4:
                builder.append(" OR IGNORE");
                break;

            case 5:
                builder.append(" OR REPLACE");
                break;

            // Any other code, such as 6 or -1, is rejected rather than producing an INSERT without
            // a conflict clause.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // For example, conflictAlgorithm 5 with excludeId true gives INSERT OR REPLACE INTO
        // `Bookmark` with 11 columns and 11 placeholders, leaving id to be assigned automatically.
        if (excludeId) {
            builder.append(" INTO `Bookmark` (`page`,`url`,`title`,`title_ruby`,`sub_title`,`sub_title_ruby`,`author`,`encode`,`date`,`read`,`is_finish`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Bookmark` (`page`,`url`,`title`,`title_ruby`,`sub_title`,`sub_title_ruby`,`author`,`encode`,`date`,`read`,`is_finish`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Bookmark bookmark, boolean excludeId) {
        // Statement parameters are 1-based and follow the INSERT column order, so page is 1,
        // is_finish is 11 and id is 12.
        stmt.bindLong(1, bookmark.getPage());
        stmt.bindString(2, bookmark.getUrl());
        // title is the only value that is checked here and bound as SQL NULL when missing.
        if (bookmark.getTitle() != null) {
            stmt.bindString(3, bookmark.getTitle());
        } else {
            stmt.bindNull(3);
        }

        stmt.bindString(4, bookmark.getTitleRuby());
        stmt.bindString(5, bookmark.getSubTitle());
        stmt.bindString(6, bookmark.getSubTitleRuby());
        stmt.bindString(7, bookmark.getAuthor());
        stmt.bindString(8, bookmark.getEncode());
        stmt.bindLong(9, bookmark.getDate());
        stmt.bindLong(10, bookmark.getRead());
        // The boolean is stored as 1 for true and 0 for false.
        stmt.bindLong(11, bookmark.getFinish() ? 1 : 0);

        // The id parameter is bound only when the INSERT SQL includes the id column, so the
        // parameter count matches the placeholders.
        if (!excludeId) {
            stmt.bindLong(12, bookmark.getId());
        }
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Bookmark bookmark, boolean excludeId) {
        // The array has 11 slots without id and 12 with it, the same as the placeholder count from
        // getInsertStatement.
        Object[] args = new Object[excludeId ? 11 : 12];
        args[0] = bookmark.getPage();
        // Every NOT NULL text column gets this check here, so a missing value fails with an
        // IllegalArgumentException naming the field before any SQL runs.
        if (bookmark.getUrl() == null) {
            throw new IllegalArgumentException("Bookmark.url must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = bookmark.getUrl();
        // A null title leaves args[2] as the array's default null, which stands for SQL NULL.
        if (bookmark.getTitle() != null) {
            args[2] = bookmark.getTitle();
        }

        if (bookmark.getTitleRuby() == null) {
            throw new IllegalArgumentException("Bookmark.titleRuby must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = bookmark.getTitleRuby();
        if (bookmark.getSubTitle() == null) {
            throw new IllegalArgumentException("Bookmark.subTitle must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = bookmark.getSubTitle();
        if (bookmark.getSubTitleRuby() == null) {
            throw new IllegalArgumentException("Bookmark.subTitleRuby must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = bookmark.getSubTitleRuby();
        if (bookmark.getAuthor() == null) {
            throw new IllegalArgumentException("Bookmark.author must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = bookmark.getAuthor();
        if (bookmark.getEncode() == null) {
            throw new IllegalArgumentException("Bookmark.encode must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = bookmark.getEncode();
        args[8] = bookmark.getDate();
        args[9] = bookmark.getRead();
        // Stored as the integer 1 or 0, the same encoding bindArgs uses.
        args[10] = bookmark.getFinish() ? 1 : 0;

        if (!excludeId) {
            args[11] = bookmark.getId();
        }
        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Bookmark bookmark, boolean excludeId) {
        // Keys are the column names from the table SQL, not the Java property names, for example
        // is_finish rather than finish.
        ContentValues values = new ContentValues();
        values.put("page", bookmark.getPage());
        values.put("url", bookmark.getUrl());
        if (bookmark.getTitle() != null) {
            values.put("title", bookmark.getTitle());
        } else {
            values.putNull("title");
        }

        values.put("title_ruby", bookmark.getTitleRuby());
        values.put("sub_title", bookmark.getSubTitle());
        values.put("sub_title_ruby", bookmark.getSubTitleRuby());
        values.put("author", bookmark.getAuthor());
        values.put("encode", bookmark.getEncode());
        values.put("date", bookmark.getDate());
        values.put("read", bookmark.getRead());
        // Unlike bindArgs and convertToArgs, this puts the Boolean itself rather than 1 or 0.
        values.put("is_finish", bookmark.getFinish());

        // As in the other converters, id is added only when excludeId is false.
        if (!excludeId) {
            values.put("id", bookmark.getId());
        }
        return values;
    }

    @Override
    public Bookmark newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // offset is the index of this model's first column in the cursor, for example 3 when three
        // other columns come first; page is then read at 3 and id at 14.
        Bookmark bookmark = new Bookmark();
        bookmark.setPage(cursor.getInt(offset + 0));
        bookmark.setUrl(cursor.getString(offset + 1));
        // Only title is read with a NULL check, matching its NULLABLE column definition.
        bookmark.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bookmark.setTitleRuby(cursor.getString(offset + 3));
        bookmark.setSubTitle(cursor.getString(offset + 4));
        bookmark.setSubTitleRuby(cursor.getString(offset + 5));
        bookmark.setAuthor(cursor.getString(offset + 6));
        bookmark.setEncode(cursor.getString(offset + 7));
        bookmark.setDate(cursor.getLong(offset + 8));
        bookmark.setRead(cursor.getInt(offset + 9));
        // Any non-zero value becomes true, matching the finish column's getFromCursor.
        bookmark.setFinish(cursor.getLong(offset + 10) != 0);
        // id is read last because it is last in defaultResultColumns and in the INSERT column
        // list.
        bookmark.setId(cursor.getLong(offset + 11));
        return bookmark;
    }

    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, so every call gets the same instance.
        return defaultResultColumns;
    }
}
