package jp.garlevio.sys1.aozora

import android.os.Environment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host presents the primary external storage mounted, as devices do (emulated), before each
 * Application starts (META-INF/services): the tests and the start command run on it.
 */
class MountedStorage : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }
}
