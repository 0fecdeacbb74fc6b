/*
 * Places AdMob ads into the app's layouts: smart banners in footer containers, medium rectangles
 * in a given group, and native ads built for list rows. Each entry point first asks the billing
 * proxy whether the remove-ad item is owned, and the banner and rectangle paths also require the
 * showAd resource flag. When ads are off, the target view is collapsed with gone(). Otherwise an
 * AdView is created, added to its container and loaded with a request that passes through
 * setupAdRequest. The companion object holds an MD5 hex helper.
 */
package jp.garlevio.sys1.aozora.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.NativeExpressAdView

import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.presentation.util.extensions.gone
import jp.garlevio.sys1.aozora.util.Log

/**
 * Ads appear only when the showAd resource flag is set and the remove-ad item is not reported as
 * purchased by the billing proxy.
 */
class AdManager @Inject constructor(context: Context, private val billingClientProxy: BillingClientProxy) {

    /**
     * The places that show an ad: footers under a screen and rows inside a list.
     */
    enum class AdUnit {
        BookDetailFooter,
        BookImpressionsFooter,
        BookmarkFooter,
        BookmarkInner,
        FinishReadFooter,
        FinishReadInner,
        FavoriteAuthorFooter,
        FavoriteAuthorInner,
        NewItemListFooter,
        NewItemListInner,
        Recommend50Inner,
        BookListInner,
        AuthorListInner,
        AuthorBookListInner,
        BookAmountListFooter,
        BookAmountBookListFooter,
        CategoryMiddleFooter,
        CategorySmallInner,
        AgeBookListInnter,
    }

    /**
     * Runs once for each AdManager built, so the SDK is initialized before any ad view below is
     * created.
     */
    init {
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000")
    }

    /**
     * Whether the remove-ad item is owned, as the billing proxy read it when billing started.
     */
    private fun isRemoveAd(context: Context): Boolean = billingClientProxy.removeAd

    /**
     * A null view is a silent no-op, but a view of any other type throws. With showAd false
     * nothing changes, so the layout keeps whatever visibility it had.
     */
    fun initAd(view: View?, adUnit: AdUnit) {
        if (view == null)
            return
        if (view !is LinearLayout) {
            throw IllegalArgumentException("Should set LinearLayout.")
        }
        val v = view as LinearLayout
        if (!v.resources.getBoolean(R.bool.showAd))
            return

        val context = v.context
        initAd(context, v, adUnit)
    }

    /**
     * Hides the footer ad layout once the remove-ad item is owned; true while ads are shown.
     */
    fun shouldShowFooterAd(context: Context, view: View): Boolean {
        if (isRemoveAd(context)) {
            view.gone()
            return false
        }
        return true
    }

    /**
     * Clearing the group first means repeated calls replace the rectangle instead of stacking a
     * second one.
     */
    fun initRectangle(context: Context, viewGroup: ViewGroup) {
        if (!context.resources.getBoolean(R.bool.showAd) || isRemoveAd(context))
            return

        viewGroup.removeAllViews()
        initRectangleAdMob(context, viewGroup)
    }

    /**
     * The enum constant's name string, such as "BookmarkInner", is what becomes the native ad unit
     * id. Only the remove-ad state is checked here, not showAd.
     */
    fun createAdViewIfNeeded(context: Context, adUnit: AdUnit): AdViewHolder? {
        if (isRemoveAd(context)) {
            return null
        } else {
            return AdViewHolder(context, adUnit.name)
        }
    }

    private fun initRectangleAdMob(context: Context, container: ViewGroup) {
        val adView = AdView(context)
        adView.setAdUnitId(context.getString(R.string.admob_mr_unitid))
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
        container.addView(adView)
        val builder = AdRequest.Builder()
        setupAdRequest(context, builder)
        val req = builder.build()
        adView.loadAd(req)
    }


    /**
     * A container that already has children is taken to hold a banner, so rebinding the same
     * footer does not add and load a second AdView.
     */
    private fun initAdMob(context: Context, view: LinearLayout, adUnit: AdUnit) {
        if (view.childCount > 0) {
            Log.d("admob", "already showed:$view," + view.childCount)
            return
        } else {
            view.removeAllViews()
        }

        val adView = AdView(context)
        adView.setAdUnitId(context.getString(R.string.admob_unitid))
        adView.setAdSize(AdSize.SMART_BANNER)
        view.addView(adView)
        val builder = AdRequest.Builder()
        setupAdRequest(context, builder)
        val req = builder.build()
        // Failures are only logged, and the empty AdView stays in the layout.
        adView.setAdListener(object : AdListener() {

            override fun onAdFailedToLoad(errorCode: Int) {
                Log.d("admob", "failed load : " + errorCode)
            }
        })
        adView.loadAd(req)
    }

    /**
     * Called on every request builder just before build(), so settings added here reach both
     * banners and rectangles.
     */
    fun setupAdRequest(context: Context, builder: AdRequest.Builder) {
        // Hook for extra request settings; none are applied.
    }

    /**
     * Only ever hides the layout and never makes it visible again.
     */
    fun setUpFooterAdLayout(context: Context, layout: LinearLayout) {
        if (isRemoveAd(context))
            layout.gone()
    }


    private fun initAd(context: Context, view: LinearLayout, adUnit: AdUnit) {
        if (isRemoveAd(context))
            view.gone()
        else
            initAdMob(context, view, adUnit)
    }

    /**
     * The native ad starts loading as soon as the holder is constructed, at a fixed 320x100 size,
     * with the emulator registered as a test device.
     */
    class AdViewHolder(context: Context, adUnitId: String) {

        val adView: NativeExpressAdView

        init {
            adView = NativeExpressAdView(context)
            adView.setAdUnitId(adUnitId)
            adView.setAdSize(AdSize(320, 100))
            val builder = AdRequest.Builder()
            adView.loadAd(builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build())

        }

        /**
         * A parent that already has children is left untouched. Because a view can have only one
         * parent, every child of the ad's current parent is removed before the ad is added, not
         * just the ad itself.
         */
        fun appendIfNeeded(parent: ViewGroup) {
            if (parent.childCount == 0) {
                val currentParent = adView.parent
                if (currentParent is ViewGroup) {
                    currentParent.removeAllViews()
                }
                parent.addView(adView)
            }
        }

    }

    companion object {

        val TAG = AdManager::class.java.simpleName

        /**
         * The string is hashed as UTF-8, Kotlin's default for toByteArray, and each of the 16
         * digest bytes becomes two lowercase hex digits, giving 32 characters. A byte of -1 masks
         * to 255 and gives "ff", while 0x0A gives "a" and is padded to "0a". If the algorithm is
         * unavailable, the method returns "".
         */
        fun md5(s: String): String {
            try {
                // Create MD5 Hash
                val digest = java.security.MessageDigest
                        .getInstance("MD5")
                digest.update(s.toByteArray())
                val messageDigest = digest.digest()

                // Create Hex String
                val hexString = StringBuilder()
                for (i in messageDigest.indices) {
                    var h = Integer.toHexString(0xFF and messageDigest[i].toInt())
                    while (h.length < 2)
                        h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()

            } catch (e: NoSuchAlgorithmException) {
                Log.d(TAG, e.message)
            }

            return ""
        }

    }
}
