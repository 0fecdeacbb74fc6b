/*
 * Dagger binding for LikeHelper: attach gets the LikeObservable binding from the linker, and get
 * builds a helper and fills its likeObservable field. attach must run before get or injectMembers.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.observables.LikeObservable

class `LikeHelper$$InjectAdapter` : Binding<LikeHelper>("jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper", "members/jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper", false, LikeHelper::class.java) {
    private var likeObservable: Binding<LikeObservable>? = null

    override fun attach(linker: Linker) {
        likeObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.LikeObservable", LikeHelper::class.java, javaClass.classLoader) as Binding<LikeObservable>?
    }

    override fun getDependencies(set: MutableSet<Binding<*>?>, set1: MutableSet<Binding<*>?>) {
        // It goes in the second set because LikeObservable is injected into a field, not passed to
        // the constructor.
        set1.add(likeObservable)
    }

    override fun get(): LikeHelper {
        val helper = LikeHelper()
        injectMembers(helper)
        return helper
    }

    override fun injectMembers(helper: LikeHelper) {
        helper.likeObservable = likeObservable!!.get()
    }
}
