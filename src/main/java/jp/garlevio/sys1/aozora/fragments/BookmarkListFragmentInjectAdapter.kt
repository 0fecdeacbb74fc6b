/*
 * Dagger 1 members-injection binding that fills the @Inject fields of BookmarkListFragment. attach
 * asks the linker for one binding per field plus the members binding of BaseFragment, and
 * getDependencies reports all of them. injectMembers copies each provided value into the target
 * and then lets the supertype binding inject the inherited members. attach must run before get or
 * injectMembers, because the binding fields stay uninitialized until then.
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

/** Dagger inject adapter for [BookmarkListFragment]. */
class `BookmarkListFragment$$InjectAdapter` : Binding<BookmarkListFragment>("jp.garlevio.sys1.aozora.fragments.BookmarkListFragment",
		"members/jp.garlevio.sys1.aozora.fragments.BookmarkListFragment", false, BookmarkListFragment::class.java)
{
	/**
	 * Each field is lateinit and set only by attach.
	 */
	private lateinit var bookmarkObservable: Binding<BookmarkObservable>
	private lateinit var aozoraTextBookmarkObservable: Binding<AozoraTextBookmarkObservable>
	private lateinit var fileCacheManager: Binding<FileCacheManager>
	private lateinit var adapter: Binding<BookmarkListAdapter>
	private lateinit var adManager: Binding<AdManager>
	private lateinit var listNotifyDataSetChangedSubject: Binding<ListNotifyDataSetChangedSubject>
	private lateinit var supertype: Binding<BaseFragment>

	override fun attach(linker: Linker)
	{
		// Each key is the fully qualified name of the requested type.
		bookmarkObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.BookmarkObservable",
				 BookmarkListFragment::class.java, javaClass.classLoader) as Binding<BookmarkObservable>
		aozoraTextBookmarkObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable",
				 BookmarkListFragment::class.java, javaClass.classLoader) as Binding<AozoraTextBookmarkObservable>
		fileCacheManager = linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager",
				 BookmarkListFragment::class.java, javaClass.classLoader) as Binding<FileCacheManager>
		adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter",
				 BookmarkListFragment::class.java, javaClass.classLoader) as Binding<BookmarkListAdapter>
		adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager",
				 BookmarkListFragment::class.java, javaClass.classLoader) as Binding<AdManager>
		listNotifyDataSetChangedSubject = linker.requestBinding("jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject",
				BookmarkListFragment::class.java, javaClass.classLoader) as Binding<ListNotifyDataSetChangedSubject>
		// The "members/" prefix requests BaseFragment's members-injection binding rather than a
		// provider of that type.
		supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment",
				 BookmarkListFragment::class.java, javaClass.classLoader,
				false, true) as Binding<BaseFragment>
	}

	override fun getDependencies(
			getBindings: MutableSet<Binding<*>>,
			injectMembersBindings: MutableSet<Binding<*>>)
	{
		// All seven bindings go into injectMembersBindings and getBindings is left untouched,
		// because get builds the fragment with its no-argument constructor.
		injectMembersBindings.add(bookmarkObservable)
		injectMembersBindings.add(aozoraTextBookmarkObservable)
		injectMembersBindings.add(fileCacheManager)
		injectMembersBindings.add(adapter)
		injectMembersBindings.add(adManager)
		injectMembersBindings.add(listNotifyDataSetChangedSubject)
		injectMembersBindings.add(supertype)
	}

	override fun get(): BookmarkListFragment
	{
		// A new fragment is created on every call and then filled by injectMembers.
		val result = BookmarkListFragment()
		injectMembers(result)
		return result
	}

	override fun injectMembers(target: BookmarkListFragment)
	{
		target.bookmarkObservable = bookmarkObservable.get()
		target.aozoraTextBookmarkObservable = aozoraTextBookmarkObservable.get()
		target.fileCacheManager = fileCacheManager.get()
		target.adapter = adapter.get()
		target.adManager = adManager.get()
		target.listNotifyDataSetChangedSubject = listNotifyDataSetChangedSubject.get()
		// Subclass fields are assigned first, then BaseFragment's members are injected through
		// supertype.
		supertype.injectMembers(target)
	}
}
