/*
 * Dagger binding for TimeObservable, which has no dependencies, so it overrides only get and calls
 * the no-argument constructor.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding

class `TimeObservable$$InjectAdapter` : Binding<TimeObservable>("jp.garlevio.sys1.aozora.observables.TimeObservable",
        "members/jp.garlevio.sys1.aozora.observables.TimeObservable",
        true, TimeObservable::class.java)
{
    override fun get(): TimeObservable {
        return TimeObservable()
    }
}
