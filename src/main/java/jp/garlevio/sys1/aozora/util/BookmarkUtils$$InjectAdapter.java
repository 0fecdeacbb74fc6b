/*
 * Dagger binding that builds BookmarkUtils and fills its fileCacheManager field. attach must run
 * first to resolve the FileCacheManager binding. After that, get creates an instance and
 * injectMembers copies the resolved dependency into it.
 */
package jp.garlevio.sys1.aozora.util;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class BookmarkUtils$$InjectAdapter extends Binding<BookmarkUtils>  {
    private Binding<FileCacheManager> fileCacheManager;

    public BookmarkUtils$$InjectAdapter() {
        // The true argument marks this binding as a singleton, in line with @Singleton on
        // BookmarkUtils.
        super("jp.garlevio.sys1.aozora.util.BookmarkUtils", "members/jp.garlevio.sys1.aozora.util.BookmarkUtils", true, BookmarkUtils.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        fileCacheManager = (Binding<FileCacheManager>) linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", BookmarkUtils.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed only as a members-injection dependency, because the constructor takes no
        // arguments and the value arrives through the field.
        injectMembersBindings.add(fileCacheManager);
    }

    @Override
    public BookmarkUtils get() {
        BookmarkUtils result = new BookmarkUtils();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BookmarkUtils object) {
        object.fileCacheManager = fileCacheManager.get();
    }
}
