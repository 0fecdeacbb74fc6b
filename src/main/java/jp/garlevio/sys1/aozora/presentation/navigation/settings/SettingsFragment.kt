/*
 * Builds the settings screen: each row either opens another activity or a web page, toggles the
 * new-UI preference, or starts the "remove_ad" purchase. The fragment listens for purchase results
 * through BillingClientProxy from attach to detach, and each result triggers checkPurchase, which
 * hides or enables the purchase button. The purchase button's enabled state links setupUi and
 * onPurchasesUpdated: it starts disabled, and only an earlier check that found no purchase enables
 * it. The view binding is set in onCreateView, and every later step reads it.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.databinding.ActivitySettingBinding
import jp.garlevio.sys1.aozora.domain.opinion.OpinionRepository
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.common.util.Toaster
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.dialogs.InitializeDialog
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.AccountSettingsActivity
import jp.garlevio.sys1.aozora.presentation.navigation.settings.opinion.OpinionActivity
import jp.garlevio.sys1.aozora.activities.SettingViewActivity
import jp.garlevio.sys1.aozora.presentation.navigation.userimpressions.UserImpressionsActivity
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.presentation.util.extensions.toast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment(), View.OnClickListener, InitializeDialog.OnResult, PurchasesUpdatedListener {

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: ActivitySettingBinding

    private val billingClientProxy: BillingClientProxy by inject()
    private val ormaDatabaseProvider: OrmaDatabaseProvider by inject()
    private val analyticsMaster: AnalyticsMaster by inject()
    private val opinionRepository: OpinionRepository by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ActivitySettingBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here and unregistering in onDetach limits purchase callbacks to the time the
        // fragment is attached.
        billingClientProxy.register(this)
    }

    override fun onDetach() {
        billingClientProxy.unregister(this)
        super.onDetach()
    }

    /**
     * Used as an expression, so every branch yields Unit, including the empty else for ids without
     * a handler.
     */
    override fun onClick(v: View) = when (v.id) {
        R.id.setting_view -> {
            startActivity(Intent(requireContext(), SettingViewActivity::class.java))
        }

        R.id.purchase -> {
            requestBilling()
        }

        R.id.font_info -> {
            Util.openUrl(requireContext(), "http://ipafont.ipa.go.jp/ipa_font_license_v1.html")
        }

        R.id.oradano_mincho_font_information -> {
            Util.openUrl(requireContext(), "http://freefonts.example/Oradano-Mincho/")
        }

        R.id.fundraising -> {
            analyticsMaster.sendOpenDonation()
            Util.openUrl(requireContext(), "http://honnomirai.net/")
        }

        else -> {}
    }

    private fun requestBilling() {
        analyticsMaster.sendOpenProEvent()
        // This product id must match the one checkPurchase tests, or a completed purchase would
        // never hide the button.
        billingClientProxy.purchase(requireActivity(), "remove_ad")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?,
    ) {
        // The thank-you shows only when the button was enabled before and the item is now owned.
        // For example, if the first check found no purchase, the button is enabled (true); after
        // buying, checkPurchase returns true, so the toast shows. If the item was already owned,
        // the button stayed disabled (false), so no repeat thanks are sent.
        lifecycleScope.launch {
            val before = binding.purchase.isEnabled
            val after = checkPurchase()
            if (before && after) {
                analyticsMaster.sendBillingCompletedEvent()
                context?.toast(R.string.appreciate_billing_app)
            }
        }
    }

    /**
     * The stable flag is ignored, and the database from the provider is cleared on every result.
     */
    override fun onResult(stable: Boolean) {
        ormaDatabaseProvider.get().deleteAll()
        context?.toast("初期化しました。")
    }


    /**
     * Returns true when the item is owned and hides the button. Otherwise it shows the button and
     * enables it, which records for onPurchasesUpdated that no purchase existed.
     */
    private suspend fun checkPurchase(): Boolean = if ("remove_ad".let { billingClientProxy.purchased(it) }) {
        binding.purchase.visibility = View.GONE
        true
    } else {
        binding.purchase.visibility = View.VISIBLE
        binding.purchase.isEnabled = true
        false
    }

    private fun setupUi() {
        binding.settingView.setOnClickListener(this)
        binding.purchase.setOnClickListener(this)
        binding.fontInfo.setOnClickListener(this)
        binding.oradanoMinchoFontInformation.setOnClickListener(this)
        binding.fundraising.setOnClickListener(this)
        // The reset row of activity_setting is the old settings screen's: InitializeDialog reports only to an Activity.
        binding.root.findViewById<View>(R.id.initialize).visibility = View.GONE

        // ver
        binding.versionName.text = getString(R.string.version_info, Util.versionName(requireContext()), Util.versionCode(requireContext()))

        // アカウント設定
        binding.settingAccount.setOnClickListener {
            openAccountSetting()
        }

        // 感想
        binding.settingImpression.visibility = View.VISIBLE
        binding.settingImpression.setOnClickListener {
            startActivity(UserImpressionsActivity.createIntent(requireContext()))
        }

        // ui preference
        binding.settingNewUiCheck.isChecked = NewUserPref.shouldShowNewUi()
        // The listener is attached after isChecked is set, so the initial value does not write the
        // preference or show the toast.
        binding.settingNewUiCheck.setOnCheckedChangeListener { _, isChecked ->
            NewUserPref.setUiMode(isChecked)
            Toaster.pon(requireContext(), getString(R.string.update_ui_mode))
        }

        binding.opinion.setOnClickListener {
            startActivity(OpinionActivity.createIntent(requireContext()))
        }

        // The button stays disabled until checkPurchase finishes, so a purchase result that
        // arrives first does not count as a new purchase.
        binding.purchase.isEnabled = false

        // The check is a suspend call, so it runs in the view's lifecycle scope rather than
        // blocking setup.
        lifecycleScope.launch {
            checkPurchase()
        }
    }

    private fun openAccountSetting() {
        val intent = AccountSettingsActivity.createIntent(requireContext())
        startActivity(intent)
    }
}
