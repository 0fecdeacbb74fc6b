/*
 * Exposes the constructor's Activity to Dagger as an injectable Activity binding.
 */
package jp.garlevio.sys1.aozora.activities.component.module

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class BookReader2Module(val activity: Activity) {

    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}
