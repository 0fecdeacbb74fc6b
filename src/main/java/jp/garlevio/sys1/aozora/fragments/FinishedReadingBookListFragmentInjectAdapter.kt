/*
 * Acts as the Dagger 1 binding that fills the fragment's six injected fields. attach must run
 * first: it looks up each dependency's binding by key through the Linker and stores it in a
 * lateinit field. getDependencies reports those bindings to the graph. injectMembers copies each
 * binding's value into the matching fragment field and then runs BaseFragment's members injection.
 * get builds a fragment with its no-argument constructor and injects it the same way.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.observables.BookmarkObservable
import jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter

/**
 * The constructor arguments give the provide key, the "members/" key, false for not a singleton,
 * and the fragment class that requires the binding.
 */
@Suppress("UNCHECKED_CAST")
class `FinishedReadingBookListFragment$$InjectAdapter`() : Binding<FinishedReadingBookListFragment>("jp.garlevio.sys1.aozora.fragments.FinishedReadingBookListFragment", "members/jp.garlevio.sys1.aozora.fragments.FinishedReadingBookListFragment", false, FinishedReadingBookListFragment::class.java) {
  private lateinit var bookmarkObservable: Binding<BookmarkObservable>
  private lateinit var aozoraTextBookmarkObservable: Binding<AozoraTextBookmarkObservable>
  private lateinit var adapter: Binding<BookmarkListAdapter>
  private lateinit var adManager: Binding<AdManager>
  private lateinit var fileCacheManager: Binding<FileCacheManager>
  private lateinit var listNotifyDataSetChangedSubject: Binding<ListNotifyDataSetChangedSubject>
  private lateinit var supertype: Binding<BaseFragment>
  
  override fun attach(linker: Linker) {
    // Each key is the fully qualified class name of the dependency. The fragment class is named as
    // the requester, and this class's loader is used to find the binding.
    bookmarkObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.BookmarkObservable", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<BookmarkObservable>
    aozoraTextBookmarkObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<AozoraTextBookmarkObservable>
    adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<BookmarkListAdapter>
    adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<AdManager>
    fileCacheManager = linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<FileCacheManager>
    listNotifyDataSetChangedSubject = linker.requestBinding("jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject", FinishedReadingBookListFragment::class.java, javaClass.classLoader) as Binding<ListNotifyDataSetChangedSubject>
    // The superclass is requested by its members key, with the extra flags false and true; these
    // relax the lookup so that BaseFragment is not required to declare injectable members.
    supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", FinishedReadingBookListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
  }
  
  /**
   * All seven bindings are field or supertype injections, so getBindings stays empty; the
   * fragment's constructor takes no injected arguments.
   */
  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
    injectMembersBindings.add(bookmarkObservable)
    injectMembersBindings.add(aozoraTextBookmarkObservable)
    injectMembersBindings.add(adapter)
    injectMembersBindings.add(adManager)
    injectMembersBindings.add(fileCacheManager)
    injectMembersBindings.add(listNotifyDataSetChangedSubject)
    injectMembersBindings.add(supertype)
  }
  
  override fun injectMembers(`object`: FinishedReadingBookListFragment) {
    `object`.bookmarkObservable = bookmarkObservable.get()
    `object`.aozoraTextBookmarkObservable = aozoraTextBookmarkObservable.get()
    `object`.adapter = adapter.get()
    `object`.adManager = adManager.get()
    `object`.fileCacheManager = fileCacheManager.get()
    `object`.listNotifyDataSetChangedSubject = listNotifyDataSetChangedSubject.get()
    // The superclass injection runs after the subclass fields, so BaseFragment's own members are
    // filled on the same object.
    supertype.injectMembers(`object`)
  }
  
  override fun get(): FinishedReadingBookListFragment {
    // The fragment is built with its no-argument constructor and returned only after injectMembers
    // has filled its fields.
    var result = FinishedReadingBookListFragment()
    injectMembers(result)
    return result
  }
}
