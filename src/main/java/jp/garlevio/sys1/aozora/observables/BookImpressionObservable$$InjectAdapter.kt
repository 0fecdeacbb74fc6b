/*
 * Lets the Dagger linker build BookImpressionObservable through its constructor: attach resolves
 * the TokenManager and Api bindings, and get passes both to the constructor, so get fails if
 * attach has not run.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager

class `BookImpressionObservable$$InjectAdapter` : Binding<BookImpressionObservable>(
        "jp.garlevio.sys1.aozora.observables.BookImpressionObservable",
        "members/jp.garlevio.sys1.aozora.observables.BookImpressionObservable", true,
        BookImpressionObservable::class.java
) {
    private var tokenManager : Binding<TokenManager>? = null
    private var api : Binding<Api>? = null

    override fun attach(l: Linker) {
        tokenManager = l.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", BookImpressionObservable::class.java, javaClass.classLoader) as Binding<TokenManager>
        api = l.requestBinding("com.miderix.aozora.api.api.Api", BookImpressionObservable::class.java, javaClass.classLoader) as Binding<Api>
    }

    /**
     * Both bindings go into getBindings rather than injectMembersBindings because they are
     * constructor arguments.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        getBindings.add(tokenManager)
        getBindings.add(api)
    }

    override fun get(): BookImpressionObservable {
        return BookImpressionObservable(tokenManager!!.get(), api!!.get())
    }
}
