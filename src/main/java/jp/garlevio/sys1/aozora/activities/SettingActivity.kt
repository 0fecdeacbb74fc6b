/*
 * Runs the legacy settings screen, sending most rows to one click handler and keeping a switch in
 * step with the new-UI preference. It also handles the remove-ad purchase through a
 * BillingProcessorProxy that onCreate starts and onDestroy releases. The purchase button starts
 * out disabled, and only updatePurchaseStatus turns it on. That happens at once if billing is
 * already initialized, otherwise from onBillingInitialized, and again after a REMOVE_AD purchase.
 * Billing results come back through onActivityResult into the proxy, which then calls the
 * IBillingHandler methods here. The initialize row opens InitializeDialog, and its answer arrives
 * in onResult, which empties the database.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.Constants
import com.anjlab.android.iab.v3.TransactionDetails
import com.crashlytics.android.Crashlytics

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.billing.BillingItem
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.databinding.ActivitySettingBinding
import jp.garlevio.sys1.aozora.exceptions.RavenUncaughtExceptionHandler
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.dialogs.InitializeDialog
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.AccountSettingsActivity
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.gone
import jp.garlevio.sys1.aozora.presentation.util.extensions.toast
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.util.Log
import org.koin.android.ext.android.inject

class SettingActivity : BaseActivity(), View.OnClickListener, BillingProcessor.IBillingHandler, InitializeDialog.OnResult {
    // Not in the Koin graph: this screen owns its anjlab proxy and starts it in onCreate.
    val billingProcessorProxy = BillingProcessorProxy()
    private val analyticsMaster: AnalyticsMaster by inject()
    private val ormaDatabaseProvider: OrmaDatabaseProvider by inject()
    /**
     * Set in onCreate; updatePurchaseStatus and the billing callbacks read it, so none of them may
     * run before the layout is bound.
     */
    lateinit var binding: ActivitySettingBinding

    override fun setupActionBar() {
        super.setupActionBar()

        // If there is no support action bar, the icon and title are skipped.
        supportActionBar?.apply {
            setHomeAsUpIndicator(DrawableUtils.getDrawable(this@SettingActivity, R.drawable.ic_arrow_back))
            setTitle(R.string.action_setting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupActionBar and the listeners, since every later line reads binding.
        binding = bind(R.layout.activity_setting)

        setupActionBar()

        // These rows share onClick, which picks the action by view id; the account row uses its
        // own lambda instead.
        binding.settingView.setOnClickListener(this)
        // activity_setting has the initialize row (SettingsFragment hides it); the binding maps no field for it.
        findViewById<View>(R.id.initialize).setOnClickListener(this)
        binding.purchase.setOnClickListener(this)
        binding.fontInfo.setOnClickListener(this)
        binding.oradanoMinchoFontInformation.setOnClickListener(this)
        binding.fundraising.setOnClickListener(this)

        // Fills the two placeholders of R.string.app_version with the version name and version
        // code.
        binding.versionName.text = getString(R.string.app_version, Util.versionName(this), Util.versionCode(this))
        binding.settingAccount.setOnClickListener { openAccountSetting() }
        // The only way back to the new UI, as the new-UI settings tab's box: the next start opens it.
        binding.settingNewUiCheck.isChecked = NewUserPref.shouldShowNewUi()
        binding.settingNewUiCheck.setOnCheckedChangeListener { _, isChecked ->
            NewUserPref.setUiMode(isChecked)
            toast(R.string.update_ui_mode)
        }
        // Rows that only the new-UI settings tab handles.
        binding.settingImpression.gone()
        binding.opinion.gone()
        // The handler is registered before start, so this activity is already the handler for any
        // callback the started proxy delivers.
        billingProcessorProxy.registerHandler(this)
        billingProcessorProxy.start(this)

        // Hide the purchase button when in-app billing is not available on this device
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            binding.purchase.gone()
        } else {
            // Stays disabled until updatePurchaseStatus confirms that REMOVE_AD is not owned; if
            // billing is not ready yet, onBillingInitialized makes that check later.
            binding.purchase.isEnabled = false
            if (billingProcessorProxy.isInitialized()) {
                updatePurchaseStatus()
            }
        }
    }

    override fun onDestroy() {
        // The handler is unregistered before the processor is released; billingProcessor may be
        // null, and then release is skipped.
        billingProcessorProxy.unregisterHandler(this)
        billingProcessorProxy.billingProcessor?.release()
        super.onDestroy()
    }

    override fun onBillingInitialized() {
        updatePurchaseStatus()
    }

    fun updatePurchaseStatus() {
        // If REMOVE_AD is owned, the button stays disabled and the label shows it as purchased; if
        // not, the button is enabled so requestBilling can be reached.
        if (billingProcessorProxy.isPurchased(BillingItem.REMOVE_AD)) {
            binding.purchase.isEnabled = false
            binding.purchaseText.setText(R.string.remove_ad_purchased)
        } else {
            binding.purchase.isEnabled = true
        }
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        Log.d(BillingItem.DEBUG_TAG, "onProductPurchased")

        // Purchases of any other product id are only logged.
        if (BillingItem.REMOVE_AD == productId) {
            analyticsMaster.sendBillingCompletedEvent()
            toast(R.string.remove_ad_complete)
            updatePurchaseStatus()
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.d(BillingItem.DEBUG_TAG, "onBillingError: $errorCode , $error")

        // A cancel is sent as its own analytics event, so it is not counted among the error
        // events.
        if (errorCode == Constants.BILLING_RESPONSE_RESULT_USER_CANCELED) {
            analyticsMaster.sendBillingCanceledEvent()
        } else {
            analyticsMaster.sendBillingErrorEvent(errorCode)
        }

        // Only codes of 100 or more reach the user: 100 shows the toast, while 99 produces only
        // the analytics event.
        if (errorCode >= 100) {
            toast(R.string.toast_payment_unavailable)
        }

        // A null error skips both reporters; otherwise the same throwable goes to Crashlytics and
        // to the Raven handler.
        error?.apply {
            Crashlytics.logException(error)
            RavenUncaughtExceptionHandler.INSTANCE.sendException(error)
        }
    }

    override fun onPurchaseHistoryRestored() {
        Log.d(BillingItem.DEBUG_TAG, "onPurchaseHistoryRestored")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The proxy sees every result first; only results it does not handle go on to the base
        // class.
        if (!billingProcessorProxy.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun openAccountSetting() {
        val intent = AccountSettingsActivity.createIntent(this)
        startActivity(intent)
    }

    fun requestBilling() {
        analyticsMaster.sendOpenProEvent()
        // The outcome comes back through onActivityResult, then onProductPurchased or
        // onBillingError.
        billingProcessorProxy.purchase(this, BillingItem.REMOVE_AD)
    }

    override fun onClick(v: View) {
        // Ids not listed here do nothing.
        when (v.id) {
            R.id.setting_view -> startActivity(Intent(this, SettingViewActivity::class.java))
            // The user's answer in the dialog comes back through onResult.
            R.id.initialize -> InitializeDialog.newInstance().show(supportFragmentManager, InitializeDialog::class.java.simpleName)
            R.id.purchase -> requestBilling()
            R.id.font_info -> Util.openUrl(this, "http://ipafont.ipa.go.jp/ipa_font_license_v1.html")
            R.id.oradano_mincho_font_information -> Util.openUrl(this, "http://www.fonts.example/freefonts/Oradano-Mincho/")
            R.id.fundraising -> {
                analyticsMaster.sendOpenDonation()
                Util.openUrl(this, "http://honnomirai.net/")
            }
        }
    }

    override fun onResult(result: Boolean) {
        // The dialog leaves the deletion to its host, as in the new-UI settings screen.
        ormaDatabaseProvider.get().deleteAll()
        toast("初期化しました。")
    }
}
