/*
 * A Dagger binding that builds UserLoadOrRegisterObservable from its three observable
 * dependencies. attach resolves them through the linker by class-name key, getDependencies hands
 * them to the graph so it can link them, and get calls the constructor with the instance each
 * binding supplies. The lateinit fields make attach a precondition for the other two methods.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding
import dagger.internal.Linker

public class `UserLoadOrRegisterObservable$$InjectAdapter` : Binding<UserLoadOrRegisterObservable> {
    private lateinit var userObservableBinding: Binding<UserObservable>
    private lateinit var tokenObservableBinding: Binding<TokenObservable>
    private lateinit var registerObservableBinding: Binding<RegisterObservable>

    /**
     * The binding is registered as a singleton, with both a provide key and a members key built
     * from the class's full name.
     */
    constructor() : super("jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable", "members/jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable", true, UserLoadOrRegisterObservable::class.java) {
    }


    override fun attach(linker: Linker?) {
        // The requesting class and this adapter's class loader go with each key so the linker can
        // find the matching binding.
        userObservableBinding = linker!!.requestBinding("jp.garlevio.sys1.aozora.observables.UserObservable", UserLoadOrRegisterObservable::class.java, javaClass.getClassLoader()) as Binding<UserObservable>
        tokenObservableBinding = linker!!.requestBinding("jp.garlevio.sys1.aozora.observables.TokenObservable", UserLoadOrRegisterObservable::class.java, javaClass.getClassLoader()) as Binding<TokenObservable>
        registerObservableBinding = linker!!.requestBinding("jp.garlevio.sys1.aozora.observables.RegisterObservable", UserLoadOrRegisterObservable::class.java, javaClass.getClassLoader()) as Binding<RegisterObservable>
    }


    override fun getDependencies(getBindings: MutableSet<Binding<out Any?>>?, injectMembersBindings: MutableSet<Binding<out Any?>>?) {
        // Dependencies are listed in constructor order, and no members bindings are added, since
        // nothing is field-injected.
        getBindings!!.add(userObservableBinding)
        getBindings!!.add(tokenObservableBinding)
        getBindings!!.add(registerObservableBinding)
    }


    override fun get(): UserLoadOrRegisterObservable {
        // The argument order must match the constructor: user, then token, then register.
        var result: UserLoadOrRegisterObservable = UserLoadOrRegisterObservable(userObservableBinding.get(), tokenObservableBinding.get(), registerObservableBinding.get())

        return result
    }

}
