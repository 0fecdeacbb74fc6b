/*
 * Declares the Dagger root graph: Dagger generates an implementation whose provision methods
 * return objects built from AppModule's @Provides methods or from @Inject constructors. Callers
 * get a dependency by calling its no-argument method on the built component. An unsatisfiable
 * binding fails code generation, not run time. Because the component carries @Singleton, bindings
 * with that scope are created once per component instance and shared by all callers, while
 * unscoped bindings yield a new object on each call.
 */
package jp.garlevio.sys1.aozora.modules

import android.content.Context

import com.google.gson.Gson
import com.squareup.okhttp.OkHttpClient
import com.miderix.aozora.api.api.Api

import dagger.Component

import javax.inject.Singleton

import jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper
import jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.observables.AozoraTxtObservable
import jp.garlevio.sys1.aozora.observables.AuthorBookListObservable
import jp.garlevio.sys1.aozora.observables.AuthorListObservable
import jp.garlevio.sys1.aozora.observables.AuthorSearchObservable
import jp.garlevio.sys1.aozora.observables.BookDetailObservable
import jp.garlevio.sys1.aozora.observables.BookFromAmountObservable
import jp.garlevio.sys1.aozora.observables.BookFromIndexObservable
import jp.garlevio.sys1.aozora.observables.BookImpressionObservable
import jp.garlevio.sys1.aozora.observables.BookInfoObservable
import jp.garlevio.sys1.aozora.observables.BookmarkObservable
import jp.garlevio.sys1.aozora.observables.FavoriteAuthorObservable
import jp.garlevio.sys1.aozora.observables.LikeObservable
import jp.garlevio.sys1.aozora.observables.NewItemListObservable
import jp.garlevio.sys1.aozora.observables.PostImpressionObservable
import jp.garlevio.sys1.aozora.observables.SummaryObservable
import jp.garlevio.sys1.aozora.observables.TimeObservable
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable
import jp.garlevio.sys1.aozora.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.observables.UserObservable
import jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable
import jp.garlevio.sys1.aozora.observables.VerticalRendererObservable
import jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.tools.ZipLock
import jp.garlevio.sys1.aozora.tools.push.ReserveHelper
import jp.garlevio.sys1.aozora.util.BookmarkUtils

@Singleton
@Component(modules = arrayOf(AppModule::class))
interface ApplicationComponent {
    /**
     * Returning a bare Context means exactly one unqualified Context binding may exist in the
     * graph, and a second one is a duplicate-binding error.
     */
    fun provideApplicationContext(): Context

    /**
     * These come from the graph too, so Api and the observables share one configured instance when
     * those bindings are scoped.
     */
    fun provideOkHttpClient(): OkHttpClient
    fun provideGson(): Gson
    fun provideApi(): Api

    fun provideBillingProcessorProxy(): BillingProcessorProxy
    fun provideFileCacheManager(): FileCacheManager

    /**
     * Removing a method here only hides the type from component callers, and the binding still
     * serves anything else in the graph that needs it.
     */
    fun provideZipLock(): ZipLock
    fun provideSettings(): Settings
    fun provideCacheManager(): CacheManager

    fun provideTimeObservable(): TimeObservable
    fun provideBookmarkUtils(): BookmarkUtils

    /**
     * Each observable type must be constructible inside this graph, and a missing dependency
     * anywhere in its constructor chain fails the build.
     */
    fun provideBookmarkObservable(): BookmarkObservable
    fun provideLikeObservable(): LikeObservable
    fun provideListNotifyDataSetChangedSubject(): ListNotifyDataSetChangedSubject

    fun provideAuthorBookListObservable(): AuthorBookListObservable
    fun provideAuthorListObservable(): AuthorListObservable
    fun provideAuthorSearchObservable(): AuthorSearchObservable
    fun provideNewItemListObservable(): NewItemListObservable
    fun provideBookFromIndexObservable(): BookFromIndexObservable
    fun provideBookFromAmountObservable(): BookFromAmountObservable
    fun provideBookDetailObservable(): BookDetailObservable

    fun provideAozoraTxtObservable(): AozoraTxtObservable
    fun provideTokenManager(): TokenManager

    fun provideBookInfoObservable(): BookInfoObservable
    fun provideSummaryObservable(): SummaryObservable
    fun provideAozoraTextBookmarkObservable(): AozoraTextBookmarkObservable

    fun provideVerticalRendererObservable(): VerticalRendererObservable
    fun provideFavoriteAuthorObservable(): FavoriteAuthorObservable

    fun provideUserLoadOrRegisterObservable(): UserLoadOrRegisterObservable
    fun provideUserObservable(): UserObservable
    fun provideUserModifyObservable(): UserModifyObservable
    fun provideBookImpressionObservable(): BookImpressionObservable
    fun providePostImpressionObservable(): PostImpressionObservable
    fun provideUserImpressionObservable(): UserImpressionObservable
    fun provideUserPublishedImpressionObservable(): UserPublishedImpressionObservable

    /**
     * Declaration order does not set creation order, because Dagger builds each object when its
     * method or a dependent is requested.
     */
    fun provideBookCardHelper(): BookCardHelper
    fun provideReserveHelper(): ReserveHelper
    fun provideEditImpressionActivityHelper(): EditImpressionActivityHelper
}
