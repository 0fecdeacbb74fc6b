/*
 * Sets the context field of an existing LocalNotificationHelper from a Context provider.
 * injectMembers is the MembersInjector entry point; it uses the provider given at construction and
 * throws a NullPointerException with a message when the target is null. The static injectContext
 * does the same field write with a provider passed in on each call, but has no up-front check, so
 * a null target fails at the write itself.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalNotificationHelper_MembersInjector
    implements MembersInjector<LocalNotificationHelper> {
  private final Provider<Context> contextProvider;

  public LocalNotificationHelper_MembersInjector(
      Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocalNotificationHelper> create(
      Provider<Context> contextProvider) {
    return
        new LocalNotificationHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LocalNotificationHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(
      LocalNotificationHelper instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
