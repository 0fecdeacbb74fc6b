/*
 * Opens the legacy Application.db at version 10 and copies its FavoriteAuthor rows into the Orma
 * database, then empties the legacy table. onCreate and onUpgrade only make sure the table exists.
 */
package jp.garlevio.sys1.aozora.presentation.util.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor

/**
 * テーブル自体が存在した時にデータがあるかを確認し、あれば移す。
 * */
class FavoriteAuthorMigrator(
  context: Context,
  private val ormaDatabaseProvider: OrmaDatabaseProvider,
) : SQLiteOpenHelper(context, "Application.db", null, 10) {

  fun migrate() {
    val modernDb = ormaDatabaseProvider.get()
    val oldDb = this.readableDatabase
    val query = oldDb.query("FavoriteAuthor", null, null, null, null, null, null, null)
    query.use { cursor ->
      if (cursor.moveToFirst()) {
        do {
          val author = FavoriteAuthor()
          // Columns are read by position, in the order Id, author_name, author_url, book_count
          // that onCreate declares.
          author.id = cursor.getLong(0)
          author.authorName = cursor.getString(1)
          author.authorUrl = cursor.getString(2)
          author.bookCount = cursor.getInt(3)
          modernDb.insertIntoFavoriteAuthor(author)
        } while (cursor.moveToNext())
      }
    }

    // Emptying the legacy table after the copy stops a later migrate from inserting the same
    // authors again.
    this.writableDatabase.use { writableDb -> writableDb.execSQL("DELETE FROM FavoriteAuthor") }
  }

  override fun onCreate(db: SQLiteDatabase?) {
    val sql = "CREATE TABLE IF NOT EXISTS FavoriteAuthor(" +
      "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
      "author_name TEXT, " +
      "author_url TEXT, " +
      "book_count INTEGER)"
    db?.execSQL(sql)
  }

  /**
   * Because of IF NOT EXISTS, an upgrade leaves the existing rows in place.
   */
  override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    this.onCreate(db)
  }
}
