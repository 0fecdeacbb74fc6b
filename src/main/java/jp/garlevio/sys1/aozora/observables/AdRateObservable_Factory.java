/*
 * Creates an AdRateObservable with its no-argument constructor, then has the stored
 * MembersInjector fill its injected fields before handing it out. Each get returns a new instance.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdRateObservable_Factory implements Factory<AdRateObservable> {
  private final MembersInjector<AdRateObservable> adRateObservableMembersInjector;

  public AdRateObservable_Factory(MembersInjector<AdRateObservable> adRateObservableMembersInjector) {  
    assert adRateObservableMembersInjector != null;
    this.adRateObservableMembersInjector = adRateObservableMembersInjector;
  }

  @Override
  public AdRateObservable get() {  
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so no caller sees it before its fields are set.
    return MembersInjectors.injectMembers(adRateObservableMembersInjector, new AdRateObservable());
  }

  public static Factory<AdRateObservable> create(MembersInjector<AdRateObservable> adRateObservableMembersInjector) {  
    return new AdRateObservable_Factory(adRateObservableMembersInjector);
  }
}
