/*
 * Dagger binding that builds LocalNotificationHelper with its no-argument constructor and then
 * sets the context field from the Context binding. attach must run first, since it resolves that
 * binding by its key string.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@code javax.inject.Inject}-annotated fields and methods in {@code jp.garlevio.sys1.aozora.tools.push.LocalNotificationHelper}.
 */
public final class LocalNotificationHelper$$InjectAdapter extends Binding<LocalNotificationHelper> {
  private Binding<Context> context;

  public LocalNotificationHelper$$InjectAdapter() {
    // The false singleton flag means each get call creates a new LocalNotificationHelper.
    super("jp.garlevio.sys1.aozora.tools.push.LocalNotificationHelper", "members/jp.garlevio.sys1.aozora.tools.push.LocalNotificationHelper", false, LocalNotificationHelper.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", LocalNotificationHelper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }

  @Override
  public LocalNotificationHelper get() {
    LocalNotificationHelper result = new LocalNotificationHelper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalNotificationHelper object) {
    // Field injection: the helper's context stays null until this runs, so a helper made with new
    // directly has none.
    object.context = context.get();
  }

}
