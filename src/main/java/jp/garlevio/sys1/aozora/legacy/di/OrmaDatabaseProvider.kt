/*
 * Builds one Orma database when constructed and returns that same instance from every get() call.
 */
package jp.garlevio.sys1.aozora.legacy.di

import android.content.Context
import com.github.gfx.android.orma.AccessThreadConstraint
import jp.garlevio.sys1.aozora.legacy.models.database.OrmaDatabase

class OrmaDatabaseProvider(context: Context) {
    private val database: OrmaDatabase

    init {
        // NONE drops Orma's thread check, so writes may run on the main thread.
        database = OrmaDatabase.builder(context)
                .writeOnMainThread(AccessThreadConstraint.NONE)
                .build()
    }

    fun get(): OrmaDatabase {
        return database
    }
}
