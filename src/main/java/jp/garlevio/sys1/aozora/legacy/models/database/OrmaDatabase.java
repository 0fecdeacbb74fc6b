/*
 * Serves as the entry point to an Orma database holding the Bookmark, Cache and FavoriteAuthor
 * tables. The Builder fills in defaults and wraps them, together with the shared SCHEMAS list, in
 * one RxOrmaConnection. Every selector, updater, deleter, relation and inserter handed out
 * afterwards uses that connection and the matching singleton schema. Transaction helpers run work
 * synchronously on the connection or wrap it in a Completable. migrate opens the writable database
 * through the same connection.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmaDatabase {

    /**
     * build passes this list to the connection and getSchemas returns it, in the order Bookmark,
     * Cache, FavoriteAuthor. Arrays.asList makes it fixed-size, so entries can be replaced but not
     * added or removed.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            Bookmark_Schema.INSTANCE,
            Cache_Schema.INSTANCE,
            FavoriteAuthor_Schema.INSTANCE
    );

    /**
     * It is static and non-final, so the builder base receives whatever value the field holds when
     * getSchemaHash runs.
     */
    public static String SCHEMA_HASH = "77155086253F4654EB9AF0B66AB3B3A4506BF35863D5754C25D5C4EFE0E99786";

    /**
     * The single connection behind every query object this class creates. It is set once in the
     * constructor.
     */
    private final RxOrmaConnection connection;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    public Completable transactionAsCompletable(final Runnable task) {
        // Nothing runs until subscription. Each subscribe calls transactionSync again, so
        // subscribing twice runs the task in two separate transactions. An exception from the task
        // reaches the subscriber as onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    public Completable transactionNonExclusiveAsCompletable(final Runnable task) {
        // Deferred in the same way as the exclusive version, but the body runs through
        // transactionNonExclusiveSync.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    /**
     * Runs the body in a transaction.
     *
     * @param body the transaction body to run.
     */
    public void transactionSync(Runnable body) {
        connection.transactionSync(body);
    }

    /**
     * Runs the body in a non-exclusive transaction.
     *
     * @param body the transaction body to run.
     */
    public void transactionNonExclusiveSync(Runnable body) {
        connection.transactionNonExclusiveSync(body);
    }

    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    public RxOrmaConnection getConnection() {
        return connection;
    }

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public OrmaDatabase build() {
            // fillDefaults completes the builder's settings before the connection is built from
            // them and SCHEMAS. Each build call creates a new connection and a new database
            // object.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }

        @Override
        public String getSchemaHash() {
            return SCHEMA_HASH;
        }
    }

    

    /**
     * Migrates the database schema.
     */
    public void migrate() throws SQLiteConstraintException {
        // Only opens the writable database through the connection. The declared
        // SQLiteConstraintException can propagate from that open.
        connection.getWritableDatabase();
    }

    public void deleteAll() {
        connection.deleteAll();
    }

    public RxInserter<Bookmark> prepareInsertIntoBookmark(
            int onConflictAlgorithm) {
        // Defaults withoutAutoId to true and leaves building the inserter to the two-argument
        // overload below.
        return prepareInsertIntoBookmark(onConflictAlgorithm, true);
    }

    public Single<RxInserter<Bookmark>> prepareInsertIntoBookmarkAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoBookmarkAsSingle(onConflictAlgorithm, true);
    }

    public RxInserter<Bookmark> prepareInsertIntoBookmark(
            int onConflictAlgorithm,
            boolean withoutAutoId) {
        // Returns a new inserter on every call, bound to the shared connection, the Bookmark
        // schema singleton and the caller's conflict algorithm.
        return new RxInserter<>(connection, Bookmark_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter<Bookmark>> prepareInsertIntoBookmarkAsSingle(final int onConflictAlgorithm,
                                                                            final boolean withoutAutoId) {
        // fromCallable defers construction until subscription. The inserter is built on the
        // subscribing scheduler, and each subscription gets a new one.
        return Single.fromCallable(new Callable<RxInserter<Bookmark>>() {
            @Override
            public RxInserter<Bookmark> call() throws Exception {
                return new RxInserter<>(connection, Bookmark_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter<Bookmark> prepareInsertIntoBookmark() {
        // The no-argument form passes 0 as the conflict algorithm and true for withoutAutoId.
        return prepareInsertIntoBookmark(0, true);
    }

    public Single<RxInserter<Bookmark>> prepareInsertIntoBookmarkAsSingle() {
        return prepareInsertIntoBookmarkAsSingle(0, true);
    }


    public long insertIntoBookmark(final Bookmark model) {
        // Builds a default inserter, runs it for this one model and closes it in the same call,
        // returning the long that executeAndClose reports. Each call therefore prepares its own
        // inserter.
        return prepareInsertIntoBookmark().executeAndClose(model);
    }

    public Bookmark_Deleter deleteFromBookmark() {
        // Each table accessor returns a new object on every call, so conditions added to one never
        // leak into another. Only the connection and schema are shared.
        return new Bookmark_Deleter(connection, Bookmark_Schema.INSTANCE);
    }

    public Bookmark_Selector selectFromBookmark() {
        return new Bookmark_Selector(connection, Bookmark_Schema.INSTANCE);
    }

    public Bookmark_Updater updateBookmark() {
        return new Bookmark_Updater(connection, Bookmark_Schema.INSTANCE);
    }

    public Bookmark newBookmarkFromCursor(final Cursor cursor) {
        // Reads the model starting at column index 0. The cursor must already sit on a row whose
        // columns follow the Bookmark schema's layout from the first column.
        return Bookmark_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public Bookmark_Relation relationOfBookmark() {
        return new Bookmark_Relation(connection, Bookmark_Schema.INSTANCE);
    }

    public Bookmark createBookmark(final ModelFactory<Bookmark> factory) {
        return connection.createModel(Bookmark_Schema.INSTANCE, factory);
    }

    public RxInserter<Cache> prepareInsertIntoCache(
            int onConflictAlgorithm) {
        return prepareInsertIntoCache(onConflictAlgorithm, true);
    }

    public Single<RxInserter<Cache>> prepareInsertIntoCacheAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoCacheAsSingle(onConflictAlgorithm, true);
    }

    public RxInserter<Cache> prepareInsertIntoCache(
            int onConflictAlgorithm,
            boolean withoutAutoId) {
        // The Cache and FavoriteAuthor groups repeat the Bookmark pattern, differing only in the
        // schema singleton and the model type.
        return new RxInserter<>(connection, Cache_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter<Cache>> prepareInsertIntoCacheAsSingle(final int onConflictAlgorithm,
                                                                            final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Cache>>() {
            @Override
            public RxInserter<Cache> call() throws Exception {
                return new RxInserter<>(connection, Cache_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter<Cache> prepareInsertIntoCache() {
        return prepareInsertIntoCache(0, true);
    }

    public Single<RxInserter<Cache>> prepareInsertIntoCacheAsSingle() {
        return prepareInsertIntoCacheAsSingle(0, true);
    }


    public long insertIntoCache(final Cache model) {
        // A one-shot insert like insertIntoBookmark, against the Cache schema.
        return prepareInsertIntoCache().executeAndClose(model);
    }

    public Cache_Deleter deleteFromCache() {
        return new Cache_Deleter(connection, Cache_Schema.INSTANCE);
    }

    public Cache_Selector selectFromCache() {
        return new Cache_Selector(connection, Cache_Schema.INSTANCE);
    }

    public Cache_Updater updateCache() {
        return new Cache_Updater(connection, Cache_Schema.INSTANCE);
    }

    public Cache newCacheFromCursor(final Cursor cursor) {
        // Column reading starts at index 0, as in newBookmarkFromCursor.
        return Cache_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public Cache_Relation relationOfCache() {
        return new Cache_Relation(connection, Cache_Schema.INSTANCE);
    }

    public Cache createCache(final ModelFactory<Cache> factory) {
        return connection.createModel(Cache_Schema.INSTANCE, factory);
    }

    public RxInserter<FavoriteAuthor> prepareInsertIntoFavoriteAuthor(
            int onConflictAlgorithm) {
        return prepareInsertIntoFavoriteAuthor(onConflictAlgorithm, true);
    }

    public Single<RxInserter<FavoriteAuthor>> prepareInsertIntoFavoriteAuthorAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoFavoriteAuthorAsSingle(onConflictAlgorithm, true);
    }

    public RxInserter<FavoriteAuthor> prepareInsertIntoFavoriteAuthor(
            int onConflictAlgorithm,
            boolean withoutAutoId) {
        return new RxInserter<>(connection, FavoriteAuthor_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter<FavoriteAuthor>> prepareInsertIntoFavoriteAuthorAsSingle(final int onConflictAlgorithm,
                                                                            final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter<FavoriteAuthor>>() {
            @Override
            public RxInserter<FavoriteAuthor> call() throws Exception {
                return new RxInserter<>(connection, FavoriteAuthor_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter<FavoriteAuthor> prepareInsertIntoFavoriteAuthor() {
        return prepareInsertIntoFavoriteAuthor(0, true);
    }

    public Single<RxInserter<FavoriteAuthor>> prepareInsertIntoFavoriteAuthorAsSingle() {
        return prepareInsertIntoFavoriteAuthorAsSingle(0, true);
    }


    public long insertIntoFavoriteAuthor(final FavoriteAuthor model) {
        // Prepares a default inserter, executes it for this model and closes it in one call.
        return prepareInsertIntoFavoriteAuthor().executeAndClose(model);
    }

    public FavoriteAuthor_Deleter deleteFromFavoriteAuthor() {
        return new FavoriteAuthor_Deleter(connection, FavoriteAuthor_Schema.INSTANCE);
    }

    public FavoriteAuthor_Selector selectFromFavoriteAuthor() {
        return new FavoriteAuthor_Selector(connection, FavoriteAuthor_Schema.INSTANCE);
    }

    public FavoriteAuthor_Updater updateFavoriteAuthor() {
        return new FavoriteAuthor_Updater(connection, FavoriteAuthor_Schema.INSTANCE);
    }

    public FavoriteAuthor newFavoriteAuthorFromCursor(final Cursor cursor) {
        // The cursor must be positioned on a FavoriteAuthor row whose columns begin at index 0.
        return FavoriteAuthor_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public FavoriteAuthor_Relation relationOfFavoriteAuthor() {
        return new FavoriteAuthor_Relation(connection, FavoriteAuthor_Schema.INSTANCE);
    }

    public FavoriteAuthor createFavoriteAuthor(final ModelFactory<FavoriteAuthor> factory) {
        return connection.createModel(FavoriteAuthor_Schema.INSTANCE, factory);
    }

}
