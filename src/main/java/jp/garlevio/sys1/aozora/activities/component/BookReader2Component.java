package jp.garlevio.sys1.aozora.activities.component;

import dagger.Component;

import jp.garlevio.sys1.aozora.activities.BookReaderActivity2;
import jp.garlevio.sys1.aozora.activities.component.module.BookReader2Module;
import jp.garlevio.sys1.aozora.modules.ApplicationComponent;

/**
 * Injects BookReaderActivity2. The application-wide objects (settings, observables, caches,
 * billing, reserve helper) come from ApplicationComponent; BookReader2Module supplies the Activity.
 * Built by DaggerBookReader2Component.
 */
@Component(dependencies = ApplicationComponent.class, modules = BookReader2Module.class)
public interface BookReader2Component {
    void inject(BookReaderActivity2 bookReaderActivity2);
}
