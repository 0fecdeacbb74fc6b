/*
 * Dagger binding for UserObservable, whose constructor takes nothing and whose FileCacheManager
 * arrives by field injection. That dependency is therefore listed under injectMembersBindings, not
 * bindings, and get builds an instance and then fills its field.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.tools.FileCacheManager

class `UserObservable$$InjectAdapter` : Binding<UserObservable>(
    "jp.garlevio.sys1.aozora.observables.UserObservable",
    "members/jp.garlevio.sys1.aozora.observables.UserObservable",
    true,
    UserObservable::class.java) {
  private lateinit var fileCacheManagerBinding: Binding<FileCacheManager>

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    fileCacheManagerBinding = linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", UserObservable::class.java, javaClass.classLoader) as Binding<FileCacheManager>
  }

  override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
      injectMembersBindings.add(fileCacheManagerBinding)
  }

  override fun get(): UserObservable {
    var result: UserObservable = UserObservable()
    // Without this step the lateinit fileCacheManager would throw on first access.
    injectMembers(result)
    return result
  }

  override fun injectMembers(observable: UserObservable) {
    // Reads the binding resolved in attach, so attach must run first.
    observable.fileCacheManager = fileCacheManagerBinding.get()
  }
}
