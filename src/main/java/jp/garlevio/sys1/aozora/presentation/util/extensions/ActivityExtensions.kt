/*
 * Builds explicit intents for a reified Activity class, and gives an AppCompat action bar an Up
 * button with a custom indicator drawable.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.util.DrawableUtils

inline fun <reified T : Activity> newActivityIntent(context: Context, bundle: Bundle? = null): Intent {
    val intent = Intent(context, T::class.java)
    // A null bundle adds no extras.
    bundle?.let(intent::putExtras)
    return intent
}

fun AppCompatActivity.setupActionBarWithUp(): ActionBar? {
    // Returns null and changes nothing when the activity has no support action bar.
    return supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
        setHomeAsUpIndicator(DrawableUtils.getDrawable(this@setupActionBarWithUp, R.drawable.ic_turned_in_white_48dp))
    }
}
