/*
 * Dagger binding that constructs BookRecyclerAdapter and fills its injected members. attach must
 * run first, because it sets the lateinit bindings for BookmarkUtils and for HeaderAdapter's
 * members. get then builds a new adapter and passes it to injectMembers.
 */
package jp.garlevio.sys1.aozora.views.adapters

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.util.BookmarkUtils

/**
 * インジェクション用アダプタ。
 */
class `BookRecyclerAdapter$$InjectAdapter` : Binding<BookRecyclerAdapter>("jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter", "members/jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter", false, BookRecyclerAdapter::class.java) {
    private lateinit var bookmarkUtils: Binding<BookmarkUtils>
    private lateinit var supertype: Binding<HeaderAdapter<*, *, *, *>>

    override fun attach(linker: Linker?) {
        bookmarkUtils = linker!!.requestBinding("jp.garlevio.sys1.aozora.util.BookmarkUtils", BookRecyclerAdapter::class.java, javaClass.classLoader) as Binding<BookmarkUtils>
        // The members/ key requests member injection for HeaderAdapter rather than construction of
        // one.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.views.adapters.HeaderAdapter", BookRecyclerAdapter::class.java, javaClass.classLoader, false, true) as Binding<HeaderAdapter<*, *, *, *>>
    }

    override fun getDependencies(set: MutableSet<Binding<*>>?, set1: MutableSet<Binding<*>>?) {
        // Both bindings go into the second set, the member-injection dependencies. The first set
        // is left unchanged.
        set1!!.add(bookmarkUtils)
        set1.add(supertype)
    }

    override fun get(): BookRecyclerAdapter? {
        val result = BookRecyclerAdapter()
        injectMembers(result)
        return result
    }

    override fun injectMembers(result: BookRecyclerAdapter?) {
        result!!.bookmarkUtils = bookmarkUtils.get()
        // Superclass members are injected after this class's own field.
        supertype.injectMembers(result)
    }
}
