/*
 * Lets the Dagger 1 linker build BookWithPublishDateListAdapter and fill its injected members.
 * attach must run first: it resolves the BookmarkUtils binding and the HeaderAdapter members
 * binding, which getDependencies then reports. get creates the adapter and passes it to
 * injectMembers. injectMembers sets bookmarkUtils and then lets the supertype binding inject
 * HeaderAdapter's own members.
 */
package jp.garlevio.sys1.aozora.views.adapters

import dagger.internal.Binding

import jp.garlevio.sys1.aozora.util.BookmarkUtils

/**
 * The first key names the adapter for provision and the members/ key names it for member
 * injection; false marks it as not a singleton.
 */
class `BookWithPublishDateListAdapter$$InjectAdapter`  constructor()  
:
                        dagger.internal.Binding<BookWithPublishDateListAdapter>(
                                "jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter",
                                "members/jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter",
                                false,
                        BookWithPublishDateListAdapter::class.java ) {
                private lateinit var bookmarkUtils:  Binding<BookmarkUtils>
                        private lateinit var supertype:  Binding<jp.garlevio.sys1.aozora.views.adapters.HeaderAdapter<*, *, *, *>>
                @Suppress("UNCHECKED_CAST")
                override fun attach(linker: dagger.internal.Linker) {
                 bookmarkUtils =  linker.requestBinding("jp.garlevio.sys1.aozora.util.BookmarkUtils", BookWithPublishDateListAdapter::class.java, javaClass.classLoader) as Binding<BookmarkUtils>
                                        // The supertype is requested only by its members key,
                                        // because HeaderAdapter is never constructed here, only
                                        // injected into.
                                        supertype =  linker.requestBinding("members/jp.garlevio.sys1.aozora.views.adapters.HeaderAdapter", BookWithPublishDateListAdapter::class.java, javaClass.classLoader, false, true) as Binding<jp.garlevio.sys1.aozora.views.adapters.HeaderAdapter<*, *, *, *>>
                }

                override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(bookmarkUtils)
                injectMembersBindings.add(supertype)

                }

                override fun get(): BookWithPublishDateListAdapter {
                        val result = BookWithPublishDateListAdapter()
                injectMembers(result)
                return result
                        }

                override fun injectMembers(`object`: BookWithPublishDateListAdapter) {
            `object`.bookmarkUtils =  bookmarkUtils.get()
                            supertype.injectMembers(`object`)
                }
                }
