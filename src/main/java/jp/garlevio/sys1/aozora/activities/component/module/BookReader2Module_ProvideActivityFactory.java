package jp.garlevio.sys1.aozora.activities.component.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookReader2Module_ProvideActivityFactory implements Factory<Activity> {
  private final BookReader2Module module;

  public BookReader2Module_ProvideActivityFactory(BookReader2Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(BookReader2Module module) {
    return new BookReader2Module_ProvideActivityFactory(module);
  }
}
