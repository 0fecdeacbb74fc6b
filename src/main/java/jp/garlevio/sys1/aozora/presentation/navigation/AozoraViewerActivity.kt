package jp.garlevio.sys1.aozora.presentation.navigation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: shows the splash while the account and billing start (the error screen with retry
 * when that fails), then hands the launch Intent to [AozoraViewerIntentHandler], which picks the
 * screen to open (a book's detail for an aozora.gr.jp card link, else the home).
 */
class AozoraViewerActivity : AppCompatActivity() {

    private val viewModel: AozoraViwerViewModel by viewModel()

    private val intentHandler: AozoraViewerIntentHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AozoraViewerComposable(viewModel, onComplete = ::complete)
        }
    }

    private fun complete() {
        if (isFinishing) return
        startActivity(intentHandler.handleIntent(this, intent))
        finish()
    }
}
