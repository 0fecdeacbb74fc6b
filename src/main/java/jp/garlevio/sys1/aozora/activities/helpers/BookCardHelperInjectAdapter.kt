package jp.garlevio.sys1.aozora.activities.helpers

import dagger.internal.Binding

// Dagger looks adapters up by this class name.
class `BookCardHelper$$InjectAdapter` : Binding<BookCardHelper>("jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper", "members/jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper", true, BookCardHelper::class.java) {

    override fun get(): BookCardHelper {
        return BookCardHelper()
    }
}
