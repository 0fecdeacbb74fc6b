/*
 * Builds SettingHelper for Dagger's binding system. attach asks the linker for the Activity and
 * Settings bindings, getDependencies reports them, and get constructs a new helper from their
 * values.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.app.Activity
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.models.Settings

// Dagger looks this adapter up by its generated class name.
class `SettingHelper$$InjectAdapter`(
): Binding<SettingHelper>("jp.garlevio.sys1.aozora.activities.helpers.SettingHelper",
  "members/jp.garlevio.sys1.aozora.activities.helpers.SettingHelper", false, SettingHelper::class.java) {
  private lateinit var arg0: Binding<Activity>
  private lateinit var arg1: Binding<Settings>

  override fun attach(linker: Linker) {
    // The string keys name the bound types, and the casts are unchecked because generic parameters
    // are erased.
    this.arg0 = linker.requestBinding("android.app.Activity", SettingHelper::class.java, this.javaClass.classLoader) as Binding<Activity>
    this.arg1 = linker.requestBinding("jp.garlevio.sys1.aozora.models.Settings", SettingHelper::class.java, this.javaClass.classLoader) as Binding<Settings>
  }
  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
    getBindings.add(this.arg0);
    getBindings.add(this.arg1);
  }
  /**
   * This must run after attach, or the lateinit fields throw.
   */
  override fun get(): SettingHelper {
    val result = SettingHelper(this.arg0.get(), this.arg1.get())
    return result;
  }
}
