/*
 * Holds stateless helpers: Base64 to UTF-8 text, zero-padded hex, opening a URL in a Custom Tab
 * tinted with the app's primary color, and reading this package's version code and name. The
 * version readers return fallbacks instead of throwing.
 */
package jp.garlevio.sys1.aozora.presentation.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import jp.garlevio.sys1.aozora.R

object Util {

    fun base64Decode(src: String): String {
        return String(Base64.decode(src, Base64.NO_WRAP), Charsets.UTF_8)
    }

    fun getHexDigitsString(digits: Int, value: Int): String {
        // Lowercase hex, zero-padded to at least digits characters, so digits 4 and value 255 give
        // 00ff; wider values are not cut.
        return String.format("%0${digits}x", value)
    }

    fun openUrl(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder()
        val customIntent = builder
            .setToolbarColor(ContextCompat.getColor(context, R.color.primary))
            .setShowTitle(true)
            .build()
        customIntent.launchUrl(context, Uri.parse(url))
    }

    fun versionCode(context: Context): Int {
        // Any exception, or a null package info, yields 0.
        return try {
            val pkg = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            pkg?.versionCode ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun versionName(context: Context): String {
        return try {
            val pkg = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            // Trims whitespace and control characters from both ends. A null name throws so that
            // the catch returns "unknown".
            pkg?.versionName?.trim { it <= ' ' } ?: throw PackageManager.NameNotFoundException()
        } catch (e: Exception) {
            "unknown"
        }
    }
}
