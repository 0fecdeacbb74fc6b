/*
 * Dagger 1 binding for ListNotifyDataSetChangedSubject. Its constructor takes no arguments, so no
 * dependencies are linked, and get() simply constructs a new instance.
 */
package jp.garlevio.sys1.aozora.observables.subjects

import dagger.internal.Binding

class `ListNotifyDataSetChangedSubject$$InjectAdapter` : Binding<ListNotifyDataSetChangedSubject>("jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject", "members/jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject", true, ListNotifyDataSetChangedSubject::class.java) {

    override fun get(): ListNotifyDataSetChangedSubject {
        return ListNotifyDataSetChangedSubject()
    }
}
