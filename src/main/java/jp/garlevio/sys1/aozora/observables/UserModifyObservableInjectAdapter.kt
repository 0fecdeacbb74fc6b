/*
 * Dagger binding that builds UserModifyObservable. attach looks up the Api, TokenManager and
 * UserObservable bindings by key through the Linker. getDependencies reports all three as
 * constructor dependencies, and get calls the constructor with their current values. attach has to
 * run first, because the lateinit fields stay unset until then.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager

class `UserModifyObservable$$InjectAdapter` : Binding<UserModifyObservable>(
    "jp.garlevio.sys1.aozora.observables.UserModifyObservable",
    "members/jp.garlevio.sys1.aozora.observables.UserModifyObservable",
    true,
    UserModifyObservable::class.java) {
  private lateinit var apiBinding: Binding<Api>
  private lateinit var tokenManagerBinding: Binding<TokenManager>
  private lateinit var userObservableBinding: Binding<UserObservable>

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    apiBinding = linker.requestBinding("com.miderix.aozora.api.api.Api", UserModifyObservable::class.java, javaClass.classLoader) as Binding<Api>
    tokenManagerBinding = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", UserModifyObservable::class.java, javaClass.classLoader) as Binding<TokenManager>
    userObservableBinding = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserObservable", UserModifyObservable::class.java, javaClass.classLoader) as Binding<UserObservable>
  }

  override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
      bindings.add(apiBinding)
      bindings.add(tokenManagerBinding)
      bindings.add(userObservableBinding)
  }

  override fun get(): UserModifyObservable {
    return UserModifyObservable(apiBinding.get(), tokenManagerBinding.get(), userObservableBinding.get())
  }
}
