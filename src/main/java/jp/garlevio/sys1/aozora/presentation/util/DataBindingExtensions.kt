/*
 * Creates a typed data binding, for an Activity by setting its content layout and for a Fragment
 * from an existing view.
 */
package jp.garlevio.sys1.aozora.presentation.util

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Activity.bind(layoutId: Int): T = DataBindingUtil.setContentView(this, layoutId)

fun <T : ViewDataBinding> Fragment.bind(view: View): T {
    // The !! turns a null result into a NullPointerException.
    return DataBindingUtil.bind<T>(view)!!
}
