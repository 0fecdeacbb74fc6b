/*
 * Builds and fills NewItemListFragment for Dagger. attach asks the Linker for the three injected
 * field types and for members injection of BaseFragment, and getDependencies reports all four.
 * injectMembers then copies one instance from each into the fragment. attach must run before get
 * or injectMembers, since the lateinit bindings are set only there.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.NewItemListObservable
import jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter

class `NewItemListFragment$$InjectAdapter` : Binding<NewItemListFragment>("jp.garlevio.sys1.aozora.fragments.NewItemListFragment", "members/jp.garlevio.sys1.aozora.fragments.NewItemListFragment", false, NewItemListFragment::class.java) {
  private lateinit var newItemListObservable: Binding<NewItemListObservable>
  private lateinit var adapter: Binding<BookWithPublishDateListAdapter>
  private lateinit var adManager: Binding<AdManager>
  private lateinit var supertype: Binding<BaseFragment>

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker): Unit {
    newItemListObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.NewItemListObservable", NewItemListFragment::class.java, javaClass.classLoader) as Binding<NewItemListObservable>
    adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter", NewItemListFragment::class.java, javaClass.classLoader) as Binding<BookWithPublishDateListAdapter>
    adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", NewItemListFragment::class.java, javaClass.classLoader) as Binding<AdManager>
    // The members/ key requests BaseFragment's field injection rather than a provided instance, so
    // the superclass fields are filled on this same fragment.
    supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", NewItemListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>): Unit {
    injectMembersBindings.add(newItemListObservable)
    injectMembersBindings.add(adapter)
    injectMembersBindings.add(adManager)
    injectMembersBindings.add(supertype)
  }

  override fun get(): NewItemListFragment {
    val result = NewItemListFragment()
    // get uses the no-argument constructor, then fills the fields exactly as injection into an
    // existing fragment would.
    injectMembers(result)
    return result
  }

  override fun injectMembers(fragment: NewItemListFragment): Unit {
    fragment.newItemListObservable = newItemListObservable.get()
    fragment.adapter = adapter.get()
    fragment.adManager = adManager.get()
    // The superclass fields are filled after this class's own three fields.
    supertype.injectMembers(fragment)
  }
}
