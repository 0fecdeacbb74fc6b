/*
 * Supplies NewImpressionsObservable objects whose dependencies are not constructor arguments. get
 * builds the object with its no-argument constructor and hands it, with the held members injector,
 * to MembersInjectors.a, returning that call's result. The injector passed in, such as
 * NewImpressionsObservable_MembersInjector, is the part that knows how to fill the object's api
 * field.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewImpressionsObservable_Factory implements Factory<NewImpressionsObservable> {
  private final MembersInjector<NewImpressionsObservable> newImpressionsObservableMembersInjector;

  public NewImpressionsObservable_Factory(
      MembersInjector<NewImpressionsObservable> newImpressionsObservableMembersInjector) {
    assert newImpressionsObservableMembersInjector != null;
    this.newImpressionsObservableMembersInjector = newImpressionsObservableMembersInjector;
  }

  @Override
  public NewImpressionsObservable get() {
    // A null injector is caught by the constructor's assert only when assertions are enabled, so
    // on a normal run it reaches this call unchecked.
    return MembersInjectors.a(
        newImpressionsObservableMembersInjector, new NewImpressionsObservable());
  }

  public static Factory<NewImpressionsObservable> create(
      MembersInjector<NewImpressionsObservable> newImpressionsObservableMembersInjector) {
    return new NewImpressionsObservable_Factory(newImpressionsObservableMembersInjector);
  }
}
