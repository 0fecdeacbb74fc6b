/*
 * Dagger binding that builds the singleton FileCacheManager. attach resolves the Context and Gson
 * bindings by key. get passes the Context to the constructor and then calls injectMembers to set
 * gson, so both steps need attach to have run first.
 */
package jp.garlevio.sys1.aozora.tools

import android.content.Context
import com.google.gson.Gson
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name.
class `FileCacheManager$$InjectAdapter` : Binding<FileCacheManager>(
    "jp.garlevio.sys1.aozora.tools.FileCacheManager",
    "members/jp.garlevio.sys1.aozora.tools.FileCacheManager",
    /*singleton*/ true, FileCacheManager::class.java) {
  /**
   * Null until attach runs; get and injectMembers hit !! before then.
   */
  private var contextBinding: Binding<Context>? = null;
  private var gsonBinding: Binding<Gson>? = null;

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker?) {
    contextBinding = linker!!.requestBinding("android.content.Context",
        FileCacheManager::class.java, javaClass.classLoader) as Binding<Context>?;
    gsonBinding = linker!!.requestBinding("com.google.gson.Gson",
        FileCacheManager::class.java, javaClass.classLoader) as Binding<Gson>?;
  }

  /**
   * Context is reported as a constructor dependency and Gson as a member dependency, matching how
   * get and injectMembers use them.
   */
  override fun getDependencies(injectTypeBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
    injectTypeBindings.add(contextBinding)
    injectMembersBindings.add(gsonBinding)
  }

  override fun get(): FileCacheManager {
    return FileCacheManager(contextBinding!!.get()).apply { injectMembers(this) };
  }

  override fun injectMembers(manager: FileCacheManager) {
    manager.gson = gsonBinding!!.get();
  }
}
