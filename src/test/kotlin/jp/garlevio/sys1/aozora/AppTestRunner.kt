package jp.garlevio.sys1.aozora

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the stand-in servers of stubs/ running before the Application starts (its
 * start-up work already calls the backend), shared by the tests and the sandbox: the sandbox does
 * not load its own copy of the standin package.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        // each test class starts from the data set, whatever the classes before it posted
        standin.StandIns.stop()
        standin.StandIns.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin.")
            .build()
}
