/*
 * Dagger binding that constructs BookListAdapter with the resolved Context and then sets its
 * bookmarkUtils field. attach must run before get or injectMembers, since both read the bindings
 * it resolves.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.util.BookmarkUtils;

/**
 * Dagger binding that creates {@link BookListAdapter} and injects its fields.
 */
public final class BookListAdapter$$InjectAdapter extends Binding<BookListAdapter> implements MembersInjector<BookListAdapter>, Provider<BookListAdapter> {
	private Binding<Context> contextBinding;
	private Binding<BookmarkUtils> bookmarkUtilsBinding;

	public BookListAdapter$$InjectAdapter() {
		// The false flag means the binding is not a singleton, so each get creates a new adapter.
		super("jp.garlevio.sys1.aozora.views.adapters.BookListAdapter", "members/jp.garlevio.sys1.aozora.views.adapters.BookListAdapter", false, BookListAdapter.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BookListAdapter.class, getClass().getClassLoader());
		bookmarkUtilsBinding = (Binding<BookmarkUtils>) linker.requestBinding("jp.garlevio.sys1.aozora.util.BookmarkUtils", BookListAdapter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Context is a constructor dependency and BookmarkUtils a field dependency, so they go
		// into different sets.
		getBindings.add(contextBinding);
		injectMembersBindings.add(bookmarkUtilsBinding);
	}

	@Override
	public BookListAdapter get() {
		BookListAdapter result = new BookListAdapter(contextBinding.get());
		// The field is set right after construction, so bookmarkUtils is null only while the
		// constructor runs.
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(BookListAdapter object) {
		object.bookmarkUtils = bookmarkUtilsBinding.get();
	}
}
