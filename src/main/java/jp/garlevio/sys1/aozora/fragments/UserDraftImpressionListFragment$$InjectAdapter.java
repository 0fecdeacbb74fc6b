/*
 * Supplies UserDraftImpressionListFragment instances to Dagger's runtime graph and fills their
 * injected fields. attach looks up four bindings by string key through the Linker, and it must run
 * before get or injectMembers, which read those bindings. getDependencies reports the same four
 * bindings, and injectMembers copies three values into the fragment's fields before handing the
 * fragment to the BaseFragment members binding.
 */
package jp.garlevio.sys1.aozora.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.garlevio.sys1.aozora.ads.AdManager;
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable;
import jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter;

public final class UserDraftImpressionListFragment$$InjectAdapter extends Binding<UserDraftImpressionListFragment>  {
    private Binding<UserImpressionObservable> userImpressionObservable;
    private Binding<UserImpressionViewAdapter> adapter;
    private Binding<AdManager> adManager;
    private Binding<BaseFragment> supertype;

    public UserDraftImpressionListFragment$$InjectAdapter() {
        // The first key provides the fragment itself and the "members/" key injects into an
        // existing one; false marks the binding as not a singleton, so each get call builds a new
        // fragment.
        super("jp.garlevio.sys1.aozora.fragments.UserDraftImpressionListFragment", "members/jp.garlevio.sys1.aozora.fragments.UserDraftImpressionListFragment", false, UserDraftImpressionListFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        userImpressionObservable = (Binding<UserImpressionObservable>) linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserImpressionObservable", UserDraftImpressionListFragment.class, getClass().getClassLoader());
        adapter = (Binding<UserImpressionViewAdapter>) linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter", UserDraftImpressionListFragment.class, getClass().getClassLoader());
        adManager = (Binding<AdManager>) linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", UserDraftImpressionListFragment.class, getClass().getClassLoader());
        // The members key asks for BaseFragment's field injector rather than a provider of
        // BaseFragment, so superclass fields get filled; the two extra flags are passed only for
        // this request.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", UserDraftImpressionListFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather bindings/providers for this object's
     * transitive dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersTypes) {
        // All four bindings go into the second set and none into the first.
        injectMembersTypes.add(userImpressionObservable);
        injectMembersTypes.add(adapter);
        injectMembersTypes.add(adManager);
        injectMembersTypes.add(supertype);
    }

    @Override
    public UserDraftImpressionListFragment get() {
        UserDraftImpressionListFragment result = new UserDraftImpressionListFragment();
        // Fields are injected right after the no-argument constructor runs, before the fragment is
        // returned.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserDraftImpressionListFragment object) {
        object.userImpressionObservable = userImpressionObservable.get();
        object.adapter = adapter.get();
        object.adManager = adManager.get();
        // The superclass binding runs last, after this class's three fields are set.
        supertype.injectMembers(object);
    }

}
