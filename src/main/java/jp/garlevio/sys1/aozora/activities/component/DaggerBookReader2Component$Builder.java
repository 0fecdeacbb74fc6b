/*
 * Collects the two inputs the reader component needs, a BookReader2Module and an
 * ApplicationComponent, through chained setters. build() then checks that both were set and
 * constructs the component from this builder.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.activities.component.module.BookReader2Module;
import jp.garlevio.sys1.aozora.modules.ApplicationComponent;

/**
 * BookReader2Componentを生成するためのビルダー
 */
public final class DaggerBookReader2Component$Builder {

  BookReader2Module bookReader2Module;

  ApplicationComponent applicationComponent;

  DaggerBookReader2Component$Builder() {
  }

  public BookReader2Component build() {
    // Each missing input throws IllegalStateException naming its class, so a half-configured
    // builder never yields a component. The module is checked first.
    if (bookReader2Module == null) {
      throw new IllegalStateException(BookReader2Module.class.getCanonicalName() + " must be set");
    }
    if (applicationComponent == null) {
      throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerBookReader2Component(this);
  }

  public DaggerBookReader2Component$Builder bookReader2Module(BookReader2Module bookReader2Module) {
    // Both setters return this so calls can be chained, and calling one twice keeps the last
    // value.
    this.bookReader2Module = Preconditions.a(bookReader2Module);
    return this;
  }

  public DaggerBookReader2Component$Builder applicationComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = Preconditions.a(applicationComponent);
    return this;
  }
}
