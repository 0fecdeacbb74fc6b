/*
 * Describes the FavoriteAuthor table to Orma: its name, four columns, an index and its CREATE and
 * DROP statements. It also turns a FavoriteAuthor into SQL arguments and rebuilds one from a
 * cursor. Each column is a ColumnDef subclass that reads its value from the model or from a
 * cursor. One column order (author_name, author_url, book_count, id) is shared by the default
 * result columns, getColumns, the bindArgs positions, the convertToArgs slots, the insert
 * statement and the newModelFromCursor offsets, so all of these must change together. INSTANCE is
 * created and passed to Schemas.register when the class loads.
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

@SuppressWarnings({"unused", "FieldCanBeLocal", "SpellCheckingInspection"})
public class FavoriteAuthor_Schema implements Schema<FavoriteAuthor> {
    // Schemas.register receives a new schema, and its return value becomes the shared static
    // instance.
    public static final FavoriteAuthor_Schema INSTANCE = Schemas.register(new FavoriteAuthor_Schema());

    // Table alias; both constructors set it to null, so the alias-dependent methods below always
    // take their no-alias branch.
    private final String $alias;


    // id is an auto-assigned primary key. The ignoreId flag on the write methods below lets
    // callers leave it out so the database assigns it.
    public final ColumnDef<FavoriteAuthor, Long> id = new ColumnDef<FavoriteAuthor, Long>(
            this,
            "id",
            long.class,
            "INTEGER",
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
            
    ) {
        @Override
        public Long get(FavoriteAuthor object) {
            return object.getId();
        }
        @Override
        public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
        @Override
        public Long getSerialized(FavoriteAuthor object) {
            return (Long)object.getId();
        }
    };



    public final ColumnDef<FavoriteAuthor, String> authorName = new ColumnDef<FavoriteAuthor, String>(
            this,
            "author_name",
            String.class,
            "TEXT",
            0
            
    ) {
        @Override
        public String get(FavoriteAuthor object) {
            return object.getAuthorName();
        }
        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
        @Override
        public String getSerialized(FavoriteAuthor object) {
            return (String)object.getAuthorName();
        }
    };



    // Flagged INDEXED; the matching CREATE INDEX statement is returned by
    // getCreateIndexStatements.
    public final ColumnDef<FavoriteAuthor, String> authorUrl = new ColumnDef<FavoriteAuthor, String>(
            this,
            "author_url",
            String.class,
            "TEXT",
            ColumnDef.INDEXED
            
    ) {
        @Override
        public String get(FavoriteAuthor object) {
            return object.getAuthorUrl();
        }
        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
        @Override
        public String getSerialized(FavoriteAuthor object) {
            return (String)object.getAuthorUrl();
        }
    };



    // Stored as INTEGER but read with getInt and held as a Java int, so values must fit 32 bits.
    public final ColumnDef<FavoriteAuthor, Integer> bookCount = new ColumnDef<FavoriteAuthor, Integer>(
            this,
            "book_count",
            int.class,
            "INTEGER",
            0
            
    ) {
        @Override
        public Integer get(FavoriteAuthor object) {
            return object.getBookCount();
        }
        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }
        @Override
        public Integer getSerialized(FavoriteAuthor object) {
            return (Integer)object.getBookCount();
        }
    };




    // Listed in the order newModelFromCursor reads them: offset 0 is author_name and offset 3 is
    // id.
    private final String[] $defaultResultColumns = {
        
        authorName.getQualifiedName(),
        authorUrl.getQualifiedName(),
        bookCount.getQualifiedName(),
        id.getQualifiedName()
    };



    // Returns a new list on each call, backed by the same four ColumnDef objects.
    public List<ColumnDef<FavoriteAuthor, ?>> getColumns() {
        return Arrays.asList(
            
        authorName,
        authorUrl,
        bookCount,
        id
        );
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
        "CREATE INDEX `index_author_url_on_FavoriteAuthor` ON `FavoriteAuthor` (`author_url`)"
        );
    }



    public FavoriteAuthor_Schema() {
        this(null);
    }

    // The column path argument is ignored; the alias stays null whichever constructor is used.
    public FavoriteAuthor_Schema(@SuppressWarnings("unused") Aliases.ColumnPath $ignore) {
        $alias = null;
    }

    @Override
    public String getTableName() {
        return "FavoriteAuthor";
    }

    @Override
    public ColumnDef<FavoriteAuthor, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public Class<FavoriteAuthor> getModelClass() {
        return FavoriteAuthor.class;
    }

    // With no alias this returns null rather than an empty string.
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? '`' + $alias + '`' : null;
    }

    @Override
    public String getEscapedTableName() {
        return "`FavoriteAuthor`";
    }

    public String getTableAlias() {
        return $alias;
    }

    // With no alias this gives just `FavoriteAuthor`; an alias a would give `FavoriteAuthor` AS
    // `a`.
    @Override
    public String getSelectFromTableClause() {
        return getEscapedTableName() + ($alias != null ? (" AS `" + $alias + '`') : "");
    }

    // The three data columns are NOT NULL, which convertToArgs enforces for the two text fields.
    // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `FavoriteAuthor` (`author_name` TEXT NOT NULL, `author_url` TEXT NOT NULL, `book_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `FavoriteAuthor`";
    }

    // Bind positions are 1-based and follow the insert placeholders: 1 author_name, 2 author_url,
    // 3 book_count, 4 id. With ignoreId only the first three are bound, matching the
    // three-placeholder statement.
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, FavoriteAuthor object, boolean ignoreId) {
        stmt.bindString(1, object.getAuthorName());
        stmt.bindString(2, object.getAuthorUrl());
        stmt.bindLong(3, object.getBookCount());
        if (!ignoreId) {
            stmt.bindLong(4, object.getId());
        }
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, FavoriteAuthor object, boolean ignoreId) {
        // The array has 3 slots when id is ignored and 4 otherwise; for example, ignoreId true
        // gives [name, url, count].
        Object[] args = new Object[ignoreId ? 3 : 4];
        // A null text field throws IllegalArgumentException here before any SQL runs, since the
        // table declares these columns NOT NULL.
        if (object.getAuthorName() == null) {
            throw new java.lang.IllegalArgumentException("FavoriteAuthor.authorName must not be null, or use @Nullable to declare it as NULL");
        } else
            args[0] = object.getAuthorName();
        if (object.getAuthorUrl() == null) {
            throw new java.lang.IllegalArgumentException("FavoriteAuthor.authorUrl must not be null, or use @Nullable to declare it as NULL");
        } else
            args[1] = object.getAuthorUrl();
        // book_count is a primitive int, so it needs no null check and is boxed into the array.
        args[2] = object.getBookCount();
        if (!ignoreId) {
            args[3] = object.getId();
        }
        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, FavoriteAuthor object, boolean ignoreId) {
        // Keys here are plain column names, unlike the backtick-quoted keys that
        // FavoriteAuthor_Relation.upsertWithoutTransaction builds.
        ContentValues values = new ContentValues();
        values.put("author_name", object.getAuthorName());
        values.put("author_url", object.getAuthorUrl());
        values.put("book_count", object.getBookCount());
        if (!ignoreId) {
            values.put("id", object.getId());
        }
        return values;
    }

    // columnIndex is the cursor position of the first default result column, and the rest are read
    // at fixed offsets after it. For example, columnIndex 0 reads author_name at 0 and id at 3.
    @Override
    public FavoriteAuthor newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
        FavoriteAuthor object = new FavoriteAuthor();
        {
            object.setAuthorName(cursor.getString((columnIndex)));
            object.setAuthorUrl(cursor.getString((columnIndex + 1)));
            object.setBookCount(cursor.getInt((columnIndex + 2)));
            object.setId(cursor.getLong((columnIndex + 3)));
        }
        return object;
    }

    @Override
    public String getInsertStatement(int onConflict, boolean ignoreId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
                
        // The conflict codes map 0 to no clause, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE and 5
        // REPLACE. Any other value throws; for example, 6 gives "Invalid OnConflict algorithm: 6".
        switch (onConflict) {
            case 0: {
                // no conflict clause
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // With ignoreId, the id column and its placeholder are dropped so SQLite assigns the key.
        // For example, getInsertStatement(4, true) yields INSERT OR IGNORE INTO `FavoriteAuthor`
        // (`author_name`,`author_url`,`book_count`) VALUES (?,?,?).
        if (ignoreId) {
            sb.append(" INTO `FavoriteAuthor` (`author_name`,`author_url`,`book_count`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `FavoriteAuthor` (`author_name`,`author_url`,`book_count`,`id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }
}
