/*
 * Serves as the launch screen. It shows the splash layout, sets up Stetho, checks the stored token
 * and then starts the screen chosen by intentHandler. Control runs from the token check, to
 * republish when the token has expired, to checkGooglePlayBilling, to boot. Both the success and
 * the error callback of each token step go on to the billing check, so a failed token step never
 * stops the launch.
 */
package jp.garlevio.sys1.aozora.activities

import android.os.Bundle

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.crashlytics.android.Crashlytics
import com.facebook.stetho.Stetho

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.AozoraViewerIntentHandler
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AdRateObservable

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

public class AozoraViewer() : BaseActivity(), BillingProcessor.IBillingHandler {
    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var intentHandler: AozoraViewerIntentHandler

    @Inject
    lateinit var adRateObservable: AdRateObservable

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var billingProcessorProxy: BillingProcessorProxy

    override var isAnalyticsScreenTracking: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)//TokenManagerを使うためinject
        setContentView(R.layout.activity_splash)
        hideActionBar()

        val initializer = Stetho.a(applicationContext)
                .a(Stetho.b(applicationContext))
                .a(Stetho.c(applicationContext))
                .a()
        Stetho.a(initializer)

        //トークンの検証
        tokenManager.getUserWithToken()
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .b(5L, TimeUnit.SECONDS)
                .a({
                    // expire is compared with System.currentTimeMillis, so it is read as epoch
                    // milliseconds. An expire of 1000 against a current time of 2000 leads to
                    // republish, while an equal value does not.
                    if (it.token.expire < System.currentTimeMillis()){
                        republish()
                    } else {
                        checkGooglePlayBilling()
                    }
                }, {
                    // The error is passed to Crashlytics.a, and the launch continues without
                    // republishing.
                    Crashlytics.a(it)
                    checkGooglePlayBilling()
                })
    }

    //トークンがexpireしている時の対応
    internal fun republish(){
        tokenManager.republish()
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .b(5L, TimeUnit.SECONDS)
                .a({
                    //成功時
                    checkGooglePlayBilling()
                }, {
                    checkGooglePlayBilling()
                })
    }

    internal fun checkGooglePlayBilling() {
        // The handler is registered before start so that onBillingInitialized can reach this
        // activity. If start returns false, the handler is removed and boot runs at once.
        billingProcessorProxy.registerHandler(this)

        if (!billingProcessorProxy.start(this)) {
            billingProcessorProxy.unregisterHandler(this)
            boot()
        }
    }

    override fun onProductPurchased(productId: String?, details: TransactionDetails?) {

    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    override fun onBillingInitialized() {
        // Removes the handler registered in checkGooglePlayBilling, in the same way as the path
        // where start returns false.
        billingProcessorProxy.unregisterHandler(this)
        boot()
    }

    fun boot() {
        startActivity(intentHandler.handleIntent(this, intent))
        // finish removes the splash screen, so going back does not return to it.
        finish()
    }

    private fun hideActionBar() {
        try {
            supportActionBar?.c()
        } catch (e: NullPointerException) {
        }
    }

}
