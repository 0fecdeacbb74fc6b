package jp.garlevio.sys1.aozora.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.activities.helpers.BookInfoBundleHelper;
import jp.garlevio.sys1.aozora.activities.helpers.BookReaderHelper;
import jp.garlevio.sys1.aozora.activities.helpers.SettingHelper;
import jp.garlevio.sys1.aozora.ads.AdManager;
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy;
import jp.garlevio.sys1.aozora.models.Settings;
import jp.garlevio.sys1.aozora.observables.AozoraTxtObservable;
import jp.garlevio.sys1.aozora.observables.TimeObservable;
import jp.garlevio.sys1.aozora.observables.VerticalRendererObservable;
import jp.garlevio.sys1.aozora.tools.FileCacheManager;
import jp.garlevio.sys1.aozora.tools.push.ReserveHelper;

/**
 * Sets the @Inject fields of a BookReaderActivity2, asking each provider again on every
 * injectMembers call. bookInfoBundleHelper is declared in the activity's companion object, so
 * its field is static on BookReaderActivity2.
 */
public final class BookReaderActivity2_MembersInjector
    implements MembersInjector<BookReaderActivity2> {
  private final Provider<AdManager> adManagerProvider;

  private final Provider<AozoraTxtObservable> aozoraTxtObservableProvider;

  private final Provider<VerticalRendererObservable> verticalRendererObservableProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<TimeObservable> timeObservableProvider;

  private final Provider<BookReaderHelper> bookReaderHelperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SettingHelper> settingHelperProvider;

  private final Provider<ReserveHelper> reserveHelperProvider;

  private final Provider<BillingProcessorProxy> billingProcessorProxyProvider;

  private final Provider<BookInfoBundleHelper> bookInfoBundleHelperProvider;

  public BookReaderActivity2_MembersInjector(
      Provider<AdManager> adManagerProvider,
      Provider<AozoraTxtObservable> aozoraTxtObservableProvider,
      Provider<VerticalRendererObservable> verticalRendererObservableProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<TimeObservable> timeObservableProvider,
      Provider<BookReaderHelper> bookReaderHelperProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingHelper> settingHelperProvider,
      Provider<ReserveHelper> reserveHelperProvider,
      Provider<BillingProcessorProxy> billingProcessorProxyProvider,
      Provider<BookInfoBundleHelper> bookInfoBundleHelperProvider) {
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
    assert aozoraTxtObservableProvider != null;
    this.aozoraTxtObservableProvider = aozoraTxtObservableProvider;
    assert verticalRendererObservableProvider != null;
    this.verticalRendererObservableProvider = verticalRendererObservableProvider;
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    assert timeObservableProvider != null;
    this.timeObservableProvider = timeObservableProvider;
    assert bookReaderHelperProvider != null;
    this.bookReaderHelperProvider = bookReaderHelperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert settingHelperProvider != null;
    this.settingHelperProvider = settingHelperProvider;
    assert reserveHelperProvider != null;
    this.reserveHelperProvider = reserveHelperProvider;
    assert billingProcessorProxyProvider != null;
    this.billingProcessorProxyProvider = billingProcessorProxyProvider;
    assert bookInfoBundleHelperProvider != null;
    this.bookInfoBundleHelperProvider = bookInfoBundleHelperProvider;
  }

  public static MembersInjector<BookReaderActivity2> create(
      Provider<AdManager> adManagerProvider,
      Provider<AozoraTxtObservable> aozoraTxtObservableProvider,
      Provider<VerticalRendererObservable> verticalRendererObservableProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<TimeObservable> timeObservableProvider,
      Provider<BookReaderHelper> bookReaderHelperProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingHelper> settingHelperProvider,
      Provider<ReserveHelper> reserveHelperProvider,
      Provider<BillingProcessorProxy> billingProcessorProxyProvider,
      Provider<BookInfoBundleHelper> bookInfoBundleHelperProvider) {
    return new BookReaderActivity2_MembersInjector(
        adManagerProvider,
        aozoraTxtObservableProvider,
        verticalRendererObservableProvider,
        fileCacheManagerProvider,
        timeObservableProvider,
        bookReaderHelperProvider,
        settingsProvider,
        settingHelperProvider,
        reserveHelperProvider,
        billingProcessorProxyProvider,
        bookInfoBundleHelperProvider);
  }

  @Override
  public void injectMembers(BookReaderActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adManager = adManagerProvider.get();
    instance.aozoraTxtObservable = aozoraTxtObservableProvider.get();
    instance.verticalRendererObservable = verticalRendererObservableProvider.get();
    instance.fileCacheManager = fileCacheManagerProvider.get();
    instance.timeObservable = timeObservableProvider.get();
    instance.bookReaderHelper = bookReaderHelperProvider.get();
    instance.settings = settingsProvider.get();
    instance.settingHelper = settingHelperProvider.get();
    instance.reserveHelper = reserveHelperProvider.get();
    instance.billingProcessorProxy = billingProcessorProxyProvider.get();
    BookReaderActivity2.bookInfoBundleHelper = bookInfoBundleHelperProvider.get();
  }

  public static void injectAdManager(
      BookReaderActivity2 instance, Provider<AdManager> adManagerProvider) {
    instance.adManager = adManagerProvider.get();
  }

  public static void injectAozoraTxtObservable(
      BookReaderActivity2 instance, Provider<AozoraTxtObservable> aozoraTxtObservableProvider) {
    instance.aozoraTxtObservable = aozoraTxtObservableProvider.get();
  }

  public static void injectVerticalRendererObservable(
      BookReaderActivity2 instance, Provider<VerticalRendererObservable> verticalRendererObservableProvider) {
    instance.verticalRendererObservable = verticalRendererObservableProvider.get();
  }

  public static void injectFileCacheManager(
      BookReaderActivity2 instance, Provider<FileCacheManager> fileCacheManagerProvider) {
    instance.fileCacheManager = fileCacheManagerProvider.get();
  }

  public static void injectTimeObservable(
      BookReaderActivity2 instance, Provider<TimeObservable> timeObservableProvider) {
    instance.timeObservable = timeObservableProvider.get();
  }

  public static void injectBookReaderHelper(
      BookReaderActivity2 instance, Provider<BookReaderHelper> bookReaderHelperProvider) {
    instance.bookReaderHelper = bookReaderHelperProvider.get();
  }

  public static void injectSettings(
      BookReaderActivity2 instance, Provider<Settings> settingsProvider) {
    instance.settings = settingsProvider.get();
  }

  public static void injectSettingHelper(
      BookReaderActivity2 instance, Provider<SettingHelper> settingHelperProvider) {
    instance.settingHelper = settingHelperProvider.get();
  }

  public static void injectReserveHelper(
      BookReaderActivity2 instance, Provider<ReserveHelper> reserveHelperProvider) {
    instance.reserveHelper = reserveHelperProvider.get();
  }

  public static void injectBillingProcessorProxy(
      BookReaderActivity2 instance, Provider<BillingProcessorProxy> billingProcessorProxyProvider) {
    instance.billingProcessorProxy = billingProcessorProxyProvider.get();
  }

  public static void injectBookInfoBundleHelper(
      BookReaderActivity2 instance, Provider<BookInfoBundleHelper> bookInfoBundleHelperProvider) {
    BookReaderActivity2.bookInfoBundleHelper = bookInfoBundleHelperProvider.get();
  }
}
