/*
 * Yields a user together with a token, and registers a new user when either one is missing.
 * loadOrRegister combines the latest values from userObservable and tokenObservable. An operator
 * then passes a complete pair straight through, or else subscribes to
 * registerObservable.register(), saves the returned user and token, and emits that result. Each
 * path completes the subscriber right after its item, and remove clears both stored values.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.model.Token
import com.miderix.aozora.api.api.model.User
import com.miderix.aozora.api.api.model.UserWithToken
import rx.Observable
import rx.Subscriber
import rx.functions.Func2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class UserLoadOrRegisterObservable @Inject constructor(
        val userObservable: UserObservable,
        val tokenObservable: TokenObservable,
        val registerObservable: RegisterObservable) {

    public fun loadOrRegister(): Observable<UserWithToken> {
        // combineLatest waits until both sources have emitted, so nothing comes out if either
        // user() or token() never emits.
        return Observable.combineLatest(userObservable.user(), tokenObservable.token(), Func2<User, Token, UserWithToken> { user, token ->
            UserWithToken().let {
                it.user = user
                it.token = token
                it
            }
        }).lift(object : Observable.Operator<UserWithToken, UserWithToken> {
            override fun call(subscriber: Subscriber<in UserWithToken>): Subscriber<in UserWithToken> {
                return object : Subscriber<UserWithToken>() {
                    override fun onCompleted() {
                        subscriber.onCompleted()
                    }

                    override fun onError(e: Throwable) {
                        subscriber.onError(e)
                        subscriber.onCompleted()
                    }

                    override fun onNext(t: UserWithToken) {
                        // Both parts must be present: a user without a token, or a token without a
                        // user, also leads to registration.
                        if (t.user != null && t.token != null) {
                            subscriber.onNext(t)
                            subscriber.onCompleted()
                        } else {
                            // nothing stored yet: register a new user and keep its user and token
                            registerObservable.register()
                                    .subscribe({
                                        // The new user and token are saved before the pair is
                                        // emitted, so they are already stored when the subscriber
                                        // sees them.
                                        userObservable.save(it.user)
                                        tokenObservable.save(it.token)
                                        subscriber.onNext(it)
                                        subscriber.onCompleted()
                                    }, {
                                        // A failed registration reaches the subscriber as an
                                        // error, and nothing is saved in that case.
                                        subscriber.onError(it)
                                    })
                        }
                    }
                }
            }
        })
    }

    public fun remove() {
        // Clears the token first and then the user, so that neither half of the old pair is kept.
        tokenObservable.remove()
        userObservable.remove()
    }
}
