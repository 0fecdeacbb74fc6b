/*
 * Resolves the book reader's Presenter from the Koin scope of the component passed in, deferring
 * the lookup until invoke and forwarding qualifier and parameters as given.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BookReaderPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BookReaderContract.Presenter {
    /**
     * Koin throws if no matching Presenter definition can be found.
     */
    override fun invoke(): BookReaderContract.Presenter = callbacks.getKoinScope().get(
        clazz = BookReaderContract.Presenter::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
