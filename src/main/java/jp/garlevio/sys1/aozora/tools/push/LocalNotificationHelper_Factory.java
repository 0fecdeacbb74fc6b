/*
 * Supplies LocalNotificationHelper objects for Dagger by combining a new helper with the
 * MembersInjector stored at construction. get() builds the helper with its no-argument
 * constructor, passes the injector and the helper to MembersInjectors.a, and returns that call's
 * result. The injector is the factory's only state, and create() just forwards it to the
 * constructor.
 */
package jp.garlevio.sys1.aozora.tools.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalNotificationHelper_Factory
    implements Factory<LocalNotificationHelper> {
  private final MembersInjector<LocalNotificationHelper>
      localNotificationHelperMembersInjector;

  public LocalNotificationHelper_Factory(
      MembersInjector<LocalNotificationHelper>
          localNotificationHelperMembersInjector) {
    assert localNotificationHelperMembersInjector != null;
    this.localNotificationHelperMembersInjector =
        localNotificationHelperMembersInjector;
  }

  @Override
  public LocalNotificationHelper get() {
    return MembersInjectors.a(
        localNotificationHelperMembersInjector,
        new LocalNotificationHelper());
  }

  public static Factory<LocalNotificationHelper> create(
      MembersInjector<LocalNotificationHelper>
          localNotificationHelperMembersInjector) {
    return new LocalNotificationHelper_Factory(
        localNotificationHelperMembersInjector);
  }
}
