package jp.garlevio.sys1.aozora.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.Constants
import com.anjlab.android.iab.v3.TransactionDetails
import com.crashlytics.android.Crashlytics

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.billing.BillingItem
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.databinding.ActivitySettingBinding
import jp.garlevio.sys1.aozora.dialogs.InitializeDialog
import jp.garlevio.sys1.aozora.exceptions.RavenUncaughtExceptionHandler
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.toast
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.util.Log

class SettingActivity : BaseActivity(), View.OnClickListener, BillingProcessor.IBillingHandler {
    @field:Inject lateinit var billingProcessorProxy: BillingProcessorProxy
    lateinit var binding: ActivitySettingBinding

    override fun setupActionBar() {
        super.setupActionBar()

        supportActionBar?.apply {
            setHomeAsUpIndicator(DrawableUtils.getDrawable(this@SettingActivity, R.drawable.ic_arrow_back))
            setTitle(R.string.action_setting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before billingProcessorProxy is first read below, or the lateinit
        // property throws.
        inject(this)

        binding = bind(this, R.layout.activity_setting)

        setupActionBar()

        binding.settingView.setOnClickListener(this)
        binding.initialize.setOnClickListener(this)
        binding.purchase.setOnClickListener(this)
        binding.fontInfo.setOnClickListener(this)
        binding.oradanoMinchoFontInformation.setOnClickListener(this)
        binding.fundraising.setOnClickListener(this)

        binding.versionName.text = getString(R.string.app_version, Util.versionName(this), Util.versionCode(this))
        binding.settingAccount.setOnClickListener { openAccountSetting() }
        // Registering before the isInitialized check means initialization is either seen now or
        // delivered through onBillingInitialized.
        billingProcessorProxy.registerHandler(this)

        // Hide the purchase button when in-app billing is not available on this device
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            gone(binding.purchase)
        } else {
            // The button stays disabled until billing is ready; updatePurchaseStatus decides
            // whether it is enabled.
            binding.purchase.isEnabled = false
            if (billingProcessorProxy.isInitialized) {
                updatePurchaseStatus()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops billing callbacks from reaching a destroyed activity.
        billingProcessorProxy.unregisterHandler(this)
        super.onDestroy()
    }

    override fun onBillingInitialized() {
        updatePurchaseStatus()
    }

    fun updatePurchaseStatus() {
        // Once REMOVE_AD is owned, the button stays disabled and its label reads as purchased, so
        // the item cannot be bought twice.
        if (billingProcessorProxy.isPurchased(BillingItem.REMOVE_AD)) {
            binding.purchase.isEnabled = false
            binding.purchaseText.setText(R.string.remove_ad_purchased)
        } else {
            binding.purchase.isEnabled = true
        }
    }

    override fun onProductPurchased(productId: String?, details: TransactionDetails?) {
        Log.d(BillingItem.DEBUG_TAG, "onProductPurchased")

        // Purchases of any other product id are only logged.
        if (BillingItem.REMOVE_AD == productId) {
            AnalyticsMaster.sendBillingCompletedEvent()
            toast(this, R.string.remove_ad_complete)
            updatePurchaseStatus()
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.d(BillingItem.DEBUG_TAG, "onBillingError: $errorCode , $error")

        // A user cancel is tracked apart from real errors.
        if (errorCode == Constants.BILLING_RESPONSE_RESULT_USER_CANCELED) {
            AnalyticsMaster.sendBillingCanceledEvent()
        } else {
            AnalyticsMaster.sendBillingErrorEvent(errorCode)
        }

        // Codes below 100 show no toast and are only logged and tracked.
        if (errorCode >= 100) {
            toast(this, R.string.toast_payment_unavailable)
        }

        // error may be null, and then nothing is reported. Otherwise it goes to both Crashlytics
        // and Raven.
        error?.apply {
            Crashlytics.logException(error)
            RavenUncaughtExceptionHandler.INSTANCE.sendException(error)
        }
    }

    override fun onPurchaseHistoryRestored() {
        Log.d(BillingItem.DEBUG_TAG, "onPurchaseHistoryRestored")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The billing proxy sees every result first. Only results it does not handle go to super.
        if (!billingProcessorProxy.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun openAccountSetting() {
        val intent = AccountSettingsActivity.createIntent(this)
        startActivity(intent)
    }

    fun requestBilling() {
        AnalyticsMaster.sendOpenProEvent()
        billingProcessorProxy.purchase(this, BillingItem.REMOVE_AD)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_view -> startActivity(Intent(this, SettingViewActivity::class.java))
            R.id.initialize -> InitializeDialog.newInstance().show(supportFragmentManager, InitializeDialog.TAG)
            R.id.purchase -> requestBilling()
            R.id.fontInfo -> Util.openUrl(this, "http://ipafont.ipa.go.jp/ipa_font_license_v1.html")
            R.id.oradanoMinchoFontInformation -> Util.openUrl(this, "http://www.fonts.example/freefonts/Oradano-Mincho/")
            R.id.fundraising -> {
                AnalyticsMaster.sendOpenDonation()
                Util.openUrl(this, "http://honnomirai.net/")
            }
        }
    }
}
