/*
 * Dagger binding that builds ReserveHelper through its constructor, passing the resolved Context;
 * attach must run before get.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@code javax.inject.Inject}-annotated fields and methods in {@code jp.garlevio.sys1.aozora.tools.push.ReserveHelper}.
 */
public final class ReserveHelper$$InjectAdapter extends Binding<ReserveHelper> {
  private Binding<Context> context;

  public ReserveHelper$$InjectAdapter() {
    // The true singleton flag matches @Singleton on ReserveHelper.
    super("jp.garlevio.sys1.aozora.tools.push.ReserveHelper", "members/jp.garlevio.sys1.aozora.tools.push.ReserveHelper", true, ReserveHelper.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ReserveHelper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context goes in getBindings because it is a constructor argument, and no members-injection
    // dependency is listed.
    getBindings.add(context);
  }

  @Override
  public ReserveHelper get() {
    ReserveHelper result = new ReserveHelper(context.get());
    return result;
  }

}
