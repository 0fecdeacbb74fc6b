/*
 * Supplies Settings from the application component. DaggerBookReader2Component uses the same
 * provider for SettingHelper and for the activity injector.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.models.Settings;
import jp.garlevio.sys1.aozora.modules.ApplicationComponent;

class SettingsFactory implements Factory<Settings> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  SettingsFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // This is captured from the builder, whose build() has already rejected a null value.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Settings get() {
    return Preconditions.a(
        applicationComponent.provideSettings(),
        "Cannot return null from a non-@Nullable component method");
  }
}
