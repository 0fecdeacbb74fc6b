/*
 * Provides ProgressDialogHelper objects for Dagger: create() returns one shared INSTANCE, and
 * get() makes a new helper on each call.
 */
package jp.garlevio.sys1.aozora.tools;

import dagger.internal.Factory;

public final class ProgressDialogHelper_Factory
    implements Factory<ProgressDialogHelper> {
  private static final ProgressDialogHelper_Factory INSTANCE =
      new ProgressDialogHelper_Factory();

  @Override
  public ProgressDialogHelper get() {
    return new ProgressDialogHelper();
  }

  public static Factory<ProgressDialogHelper> create() {
    return INSTANCE;
  }
}
