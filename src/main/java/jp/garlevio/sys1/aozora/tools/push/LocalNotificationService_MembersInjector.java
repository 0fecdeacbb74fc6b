/*
 * Fills four fields of an already constructed LocalNotificationService: its notification helper,
 * bookmark observable, reserve helper and settings. The values come from providers given at
 * construction, and create() only forwards to the constructor. The service's fields stay unset
 * until injectMembers is called on it with a non-null service.
 */
package jp.garlevio.sys1.aozora.tools.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.Settings;
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable;

public final class LocalNotificationService_MembersInjector
    implements MembersInjector<LocalNotificationService> {
  private final Provider<LocalNotificationHelper> notificationHelperProvider;
  private final Provider<AozoraTextBookmarkObservable>
      aozoraTextBookmarkObservableProvider;
  private final Provider<ReserveHelper> reserveHelperProvider;
  private final Provider<Settings> settingsProvider;

  public LocalNotificationService_MembersInjector(
      Provider<LocalNotificationHelper> notificationHelperProvider,
      Provider<AozoraTextBookmarkObservable>
          aozoraTextBookmarkObservableProvider,
      Provider<ReserveHelper> reserveHelperProvider,
      Provider<Settings> settingsProvider) {
    // Each assert rejects a null provider only when Java assertions are enabled. Otherwise the
    // null is stored, and the failure shows up as a NullPointerException at the first
    // injectMembers call.
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert aozoraTextBookmarkObservableProvider != null;
    this.aozoraTextBookmarkObservableProvider =
        aozoraTextBookmarkObservableProvider;
    assert reserveHelperProvider != null;
    this.reserveHelperProvider = reserveHelperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LocalNotificationService> create(
      Provider<LocalNotificationHelper> notificationHelperProvider,
      Provider<AozoraTextBookmarkObservable> aozoraTextBookmarkObservableProvider,
      Provider<ReserveHelper> reserveHelperProvider,
      Provider<Settings> settingsProvider) {
    return new LocalNotificationService_MembersInjector(
        notificationHelperProvider,
        aozoraTextBookmarkObservableProvider,
        reserveHelperProvider,
        settingsProvider);
  }

  @Override
  public void injectMembers(LocalNotificationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, with one provider call each per injection. If a provider
    // throws, the fields before it are already set and the later ones keep their previous values.
    instance.notificationHelper = notificationHelperProvider.get();
    instance.aozoraTextBookmarkObservable =
        aozoraTextBookmarkObservableProvider.get();
    instance.reserveHelper = reserveHelperProvider.get();
    instance.settings = settingsProvider.get();
  }
}
