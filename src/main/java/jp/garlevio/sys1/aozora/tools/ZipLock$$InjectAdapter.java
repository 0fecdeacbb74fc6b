/*
 * Dagger binding for ZipLock that creates an instance with the no-argument constructor and then
 * fills the cacheManager field from the FileCacheManager binding. attach must run before get or
 * injectMembers, since it sets that binding.
 */
package jp.garlevio.sys1.aozora.tools;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@code javax.inject.Inject}-annotated fields and methods in {@code jp.garlevio.sys1.aozora.tools.ZipLock}.
 */
public final class ZipLock$$InjectAdapter extends Binding<ZipLock> {
  private Binding<FileCacheManager> cacheManager;

  public ZipLock$$InjectAdapter() {
    // The third argument marks the binding as singleton, matching ZipLock's @Singleton.
    super("jp.garlevio.sys1.aozora.tools.ZipLock", "members/jp.garlevio.sys1.aozora.tools.ZipLock", true, ZipLock.class);
  }

  @Override
  public void attach(Linker linker) {
    cacheManager = (Binding<FileCacheManager>) linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", ZipLock.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because cacheManager is a field, not a constructor
    // parameter.
    injectMembersBindings.add(cacheManager);
  }

  @Override
  public ZipLock get() {
    ZipLock result = new ZipLock();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ZipLock object) {
    object.cacheManager = cacheManager.get();
  }

}
