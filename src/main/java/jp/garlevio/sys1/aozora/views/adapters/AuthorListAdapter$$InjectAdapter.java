/*
 * Dagger binding that builds AuthorListAdapter by passing the resolved Context to its constructor.
 * No fields are injected, and each get returns a new instance.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link AuthorListAdapter} through its constructor.
 */
public final class AuthorListAdapter$$InjectAdapter extends Binding<AuthorListAdapter> implements Provider<AuthorListAdapter> {
	private Binding<Context> contextBinding;

	public AuthorListAdapter$$InjectAdapter() {
		super("jp.garlevio.sys1.aozora.views.adapters.AuthorListAdapter", "members/jp.garlevio.sys1.aozora.views.adapters.AuthorListAdapter", false, AuthorListAdapter.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AuthorListAdapter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The Context goes in getBindings because get needs it to construct the adapter, unlike a
		// field dependency.
		getBindings.add(contextBinding);
	}

	@Override
	public AuthorListAdapter get() {
		// Relies on attach having set contextBinding.
		return new AuthorListAdapter(contextBinding.get());
	}

}
