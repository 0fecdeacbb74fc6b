package jp.garlevio.sys1.aozora.activities.helpers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.Settings;

public final class SettingHelper_Factory implements Factory<SettingHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<Settings> settingsProvider;

  public SettingHelper_Factory(
      Provider<Activity> activityProvider, Provider<Settings> settingsProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingHelper get() {
    // Both providers are asked anew for every helper built.
    return new SettingHelper(activityProvider.get(), settingsProvider.get());
  }

  public static Factory<SettingHelper> create(
      Provider<Activity> activityProvider, Provider<Settings> settingsProvider) {
    return new SettingHelper_Factory(activityProvider, settingsProvider);
  }
}
