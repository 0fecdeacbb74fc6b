/*
 * Implements BookReader2Component by wiring providers and members injectors once, at construction,
 * from the builder's module and application component, and then using them to fill in
 * BookReaderActivity2 instances. Most dependencies come from the small application-component
 * factories in this package. The activity comes from the module, while AdManager and SettingHelper
 * are assembled from other providers. inject() delegates to one members injector, which is built
 * last.
 */
package jp.garlevio.sys1.aozora.activities.component;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.activities.BookReaderActivity2;
import jp.garlevio.sys1.aozora.activities.BookReaderActivity2_MembersInjector;
import jp.garlevio.sys1.aozora.activities.component.module.BookReader2Module_ProvideActivityFactory;
import jp.garlevio.sys1.aozora.activities.helpers.BookInfoBundleHelper_Factory;
import jp.garlevio.sys1.aozora.activities.helpers.BookReaderHelper_Factory;
import jp.garlevio.sys1.aozora.activities.helpers.SettingHelper;
import jp.garlevio.sys1.aozora.activities.helpers.SettingHelper_Factory;
import jp.garlevio.sys1.aozora.ads.AdManager;
import jp.garlevio.sys1.aozora.ads.AdManager_Factory;
import jp.garlevio.sys1.aozora.ads.AdManager_MembersInjector;
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy;
import jp.garlevio.sys1.aozora.models.Settings;
import jp.garlevio.sys1.aozora.observables.AozoraTxtObservable;
import jp.garlevio.sys1.aozora.observables.TimeObservable;
import jp.garlevio.sys1.aozora.observables.VerticalRendererObservable;
import jp.garlevio.sys1.aozora.tools.FileCacheManager;
import jp.garlevio.sys1.aozora.tools.push.ReserveHelper;

/**
 * BookReader2Componentインタフェースの実装クラス
 */
public final class DaggerBookReader2Component implements BookReader2Component {

  /**
   * All of these fields are assigned only in initialize(), which the constructor calls. They hold
   * providers and injectors, not the objects themselves.
   */
  private MembersInjector<AdManager> adManagerMembersInjector;

  private MembersInjector<BookReaderActivity2> bookReaderActivity2MembersInjector;

  private Provider<BillingProcessorProxy> provideBillingProcessorProxyProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AdManager> adManagerProvider;

  private Provider<AozoraTxtObservable> provideAozoraTxtObservableProvider;

  private Provider<VerticalRendererObservable> provideVerticalRendererObservableProvider;

  private Provider<FileCacheManager> provideFileCacheManagerProvider;

  private Provider<TimeObservable> provideTimeObservableProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<SettingHelper> settingHelperProvider;

  private Provider<ReserveHelper> provideReserveHelperProvider;

  /**
   * Reached through builder().build(), which has already confirmed that both the module and the
   * application component are present.
   */
  DaggerBookReader2Component(DaggerBookReader2Component$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerBookReader2Component$Builder builder() {
    return new DaggerBookReader2Component$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerBookReader2Component$Builder builder) {
    // Order matters here, because each create() call or factory receives the current field value,
    // so every provider must be assigned before the line that passes it on. The billing provider
    // comes first because the AdManager injector and the activity injector both take it.
    this.provideBillingProcessorProxyProvider =
        new BillingProcessorProxyFactory(this, builder);
    this.adManagerMembersInjector =
        AdManager_MembersInjector.create(provideBillingProcessorProxyProvider);
    this.provideApplicationContextProvider =
        new ApplicationContextFactory(this, builder);
    // AdManager is built from its members injector plus the application context provider, so both
    // are assigned above.
    this.adManagerProvider =
        AdManager_Factory.create(adManagerMembersInjector, provideApplicationContextProvider);
    this.provideAozoraTxtObservableProvider =
        new AozoraTxtObservableFactory(this, builder);
    this.provideVerticalRendererObservableProvider =
        new VerticalRendererObservableFactory(this, builder);
    this.provideFileCacheManagerProvider =
        new FileCacheManagerFactory(this, builder);
    this.provideTimeObservableProvider =
        new TimeObservableFactory(this, builder);
    this.provideSettingsProvider = new SettingsFactory(this, builder);
    // The activity is the one binding taken from the module rather than the application component.
    // It feeds SettingHelper together with the settings provider assigned just above.
    this.provideActivityProvider =
        BookReader2Module_ProvideActivityFactory.create(builder.bookReader2Module);
    this.settingHelperProvider =
        SettingHelper_Factory.create(provideActivityProvider, provideSettingsProvider);
    this.provideReserveHelperProvider = new ReserveHelperFactory(this, builder);
    // Assigned last because it takes eleven providers, nine of which are fields set above. The
    // BookReaderHelper and BookInfoBundleHelper factories are created inline and not stored.
    this.bookReaderActivity2MembersInjector =
        BookReaderActivity2_MembersInjector.create(
            adManagerProvider,
            provideAozoraTxtObservableProvider,
            provideVerticalRendererObservableProvider,
            provideFileCacheManagerProvider,
            provideTimeObservableProvider,
            BookReaderHelper_Factory.create(),
            provideSettingsProvider,
            settingHelperProvider,
            provideReserveHelperProvider,
            provideBillingProcessorProxyProvider,
            BookInfoBundleHelper_Factory.create());
  }

  @Override
  public void inject(BookReaderActivity2 bookReaderActivity2) {
    // Every call reuses the injector and providers built once in initialize(), so injecting
    // several activities shares the same wiring.
    bookReaderActivity2MembersInjector.injectMembers(bookReaderActivity2);
  }
}
