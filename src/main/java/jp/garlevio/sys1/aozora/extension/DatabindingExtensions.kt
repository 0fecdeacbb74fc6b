/*
 * Creates data-binding objects: an Activity sets its content view from a layout id, while a
 * Fragment binds a view that is already inflated.
 */
package jp.garlevio.sys1.aozora.extension

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import android.view.View

inline fun <reified T : ViewDataBinding> Activity.bind(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.setContentView(this, layoutId)
}

inline fun <reified T : ViewDataBinding> Fragment.bind(view: View): T {
    // The !! throws if the view has no generated binding.
    return DataBindingUtil.bind(view)!!
}
