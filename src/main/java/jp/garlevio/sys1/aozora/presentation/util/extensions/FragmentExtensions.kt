/*
 * Creates a fragment of the reified type through its no-argument constructor and sets the bundle,
 * even null, as its arguments.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

inline fun <reified T: Fragment> newFragmentInstance(bundle: Bundle? = null): T {
    return T::class.java.newInstance().apply {
        arguments = bundle
    }
}
