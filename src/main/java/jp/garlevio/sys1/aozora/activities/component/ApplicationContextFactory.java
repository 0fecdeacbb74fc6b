/*
 * Gives the reader component an application Context by forwarding each get() call to the
 * application component. Its result goes through Preconditions.a along with a message about null
 * component results.
 */
package jp.garlevio.sys1.aozora.activities.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.modules.ApplicationComponent;

class ApplicationContextFactory implements Factory<Context> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  ApplicationContextFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // This is captured at construction rather than on each get(), so later changes to the
    // builder's field are not seen here.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Context get() {
    return Preconditions.a(
        applicationComponent.provideApplicationContext(),
        "Cannot return null from a non-@Nullable component method");
  }
}
