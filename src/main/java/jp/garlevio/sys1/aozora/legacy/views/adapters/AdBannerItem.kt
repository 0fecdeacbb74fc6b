package jp.garlevio.sys1.aozora.legacy.views.adapters

import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A list row holding the banner ad of [adUnit]; the row hides itself once ads are removed.
 */
class AdBannerItem(val adUnit: AdManager.AdUnit) : BindableItem<ViewAdBannerBinding>(), KoinComponent {

    private val adManager: AdManager by inject()

    override fun bind(binding: ViewAdBannerBinding, position: Int) {
        adManager.initAd(binding.ad, adUnit)
    }

    override fun getLayout(): Int = R.layout.view_ad_banner
}
