/*
 * Dagger binding that supplies BookmarkListAdapter. attach asks the Linker for the two observable
 * bindings by their class-name keys, and getDependencies reports them. get constructs the adapter
 * and fills it through injectMembers. attach must run before get or injectMembers, because the
 * lateinit fields are only set there.
 */
package jp.garlevio.sys1.aozora.views.adapters

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.observables.BookInfoObservable
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable

// Dagger finds this binding by its class name
class `BookmarkListAdapter$$InjectAdapter` : Binding<BookmarkListAdapter> {
    private lateinit  var userImpressionObservable: Binding<UserImpressionObservable>
    private lateinit   var bookInfoObservable: Binding<BookInfoObservable>

    /**
     * Registers the adapter under its provide key and its members/ key; false marks the binding as
     * not a singleton.
     */
    constructor() : super("jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter", "members/jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter", false, BookmarkListAdapter::class.java) {}

    /**
     * requestBinding returns an untyped Binding, so each result is cast unchecked to the expected
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
            userImpressionObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserImpressionObservable", BookmarkListAdapter::class.java, javaClass.getClassLoader()) as Binding<UserImpressionObservable>;
            bookInfoObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.BookInfoObservable", BookmarkListAdapter::class.java, javaClass.getClassLoader()) as Binding<BookInfoObservable>;
        }

    /**
     * Only dependencies is filled; bindings is left untouched.
     */
    override fun getDependencies(bindings: MutableSet<Binding<*>>, dependencies: MutableSet<Binding<*>>) {
            dependencies.add(userImpressionObservable);
            dependencies.add(bookInfoObservable);
        }

    /**
     * Each call builds a new adapter and injects its fields before returning it.
     */
    override fun get() : BookmarkListAdapter{
            return BookmarkListAdapter().apply {
                injectMembers(this)
            }
        }

    /**
     * Sets the adapter's two lateinit fields from the linked bindings.
     */
    override fun injectMembers(adapter: BookmarkListAdapter){
            adapter.userImpressionObservable = userImpressionObservable.get()
            adapter.bookInfoObservable = bookInfoObservable.get()
        }
}
