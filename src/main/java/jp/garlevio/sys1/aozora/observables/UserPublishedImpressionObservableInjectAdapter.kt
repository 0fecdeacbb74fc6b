/*
 * Dagger binding for UserPublishedImpressionObservable. attach resolves the Api and TokenManager
 * bindings by key through the Linker. getDependencies reports both as constructor dependencies,
 * and get passes their values to the constructor in that order.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager

class `UserPublishedImpressionObservable$$InjectAdapter` : Binding<UserPublishedImpressionObservable>(
    "jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable",
    "members/jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable",
    true,
    UserPublishedImpressionObservable::class.java) {
  /**
   * Both fields stay uninitialized until attach runs. Calling get or getDependencies before then
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var apiBinding: Binding<Api>
  private lateinit var tokenManagerBinding: Binding<TokenManager>

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    apiBinding = linker.requestBinding("com.miderix.aozora.api.api.Api", UserPublishedImpressionObservable::class.java, javaClass.classLoader) as Binding<Api>
    tokenManagerBinding = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", UserPublishedImpressionObservable::class.java, javaClass.classLoader) as Binding<TokenManager>
  }

  override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
      bindings.add(apiBinding)
      bindings.add(tokenManagerBinding)
  }

  override fun get(): UserPublishedImpressionObservable {
    return UserPublishedImpressionObservable(apiBinding.get(), tokenManagerBinding.get())
  }
}
