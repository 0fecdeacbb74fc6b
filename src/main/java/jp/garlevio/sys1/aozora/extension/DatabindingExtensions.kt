package jp.garlevio.sys1.aozora.extension

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.View

/**
 * T is inferred from the expected type at the call site, so the caller must state the binding
 * class.
 */
inline fun <reified T : ViewDataBinding> Activity.bind(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.a(this, layoutId)
}

/**
 * The view must already be inflated; this binds it rather than inflating a layout.
 */
inline fun <reified T : ViewDataBinding> Fragment.bind(view: View): T {
    return DataBindingUtil.a(view)
}
