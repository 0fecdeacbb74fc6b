/*
 * Lets the Dagger linker build AuthorSearchObservable: attach resolves the Api binding, get
 * creates the object, and injectMembers sets its api field from that binding, so attach has to run
 * first.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker

class `AuthorSearchObservable$$InjectAdapter` : Binding<AuthorSearchObservable>(
        "jp.garlevio.sys1.aozora.observables.AuthorSearchObservable",
        "members/jp.garlevio.sys1.aozora.observables.AuthorSearchObservable", true,
        AuthorSearchObservable::class.java
) {
    private var api: Binding<Api>? = null

    override fun attach(l: Linker) {
        api = l.requestBinding("com.miderix.aozora.api.api.Api", AuthorSearchObservable::class.java, javaClass.classLoader) as Binding<Api>
    }

    /**
     * Api is a members-injection dependency because it is set on a field after construction.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(api)
    }

    override fun get(): AuthorSearchObservable {
        val result = AuthorSearchObservable()
        injectMembers(result)
        return result
    }

    override fun injectMembers(obj: AuthorSearchObservable) {
        obj.api = api!!.get()
    }

}
