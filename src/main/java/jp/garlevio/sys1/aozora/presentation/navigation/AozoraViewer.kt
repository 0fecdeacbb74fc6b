/*
 * Shows the viewer's startup screen by watching the view model's init state. While starting, it
 * draws a splash with a spinner. On error, it draws a screen whose retry button calls back into
 * the view model. Once init finishes, it hands control to onComplete. The screen changes only when
 * the view model emits a new state, and the two previews render the splash and error screens
 * without any view model.
 */
package jp.garlevio.sys1.aozora.presentation.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.garlevio.sys1.aozora.R

/**
 * Maps each InitStatus value to exactly one outcome, so adding a value to that type means adding a
 * branch here.
 */
@Composable
fun AozoraViewerComposable(
    viewModel: AozoraViwerViewModel,
    onComplete: () -> Unit,
) {
    MaterialTheme {
        // collectAsState subscribes to the uiState flow and recomposes this block with each newly
        // emitted state.
        val state by viewModel.uiState.collectAsState()

        when (state) {
            AozoraViwerViewModel.InitStatus.Start -> AozoraViewerSplashScreenComposable()
            // onComplete is called while composing, not from a click, so it runs each time this
            // block composes while the state is Finish, and nothing is drawn for that state.
            AozoraViwerViewModel.InitStatus.Finish ->onComplete()
            // Retry is delegated to the view model, and this screen stays shown until the view
            // model emits a state other than Error.
            AozoraViwerViewModel.InitStatus.Error -> AozoraViewerErrorComposable(
                onClickRetry = { viewModel.retry() }
            )
        }
    }
}

/**
 * Holds no state: the caller decides what retry does, which is why the preview can pass an empty
 * lambda.
 */
@Composable
fun AozoraViewerErrorComposable(
    onClickRetry: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.base_background)),
        content = {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // This message is written inline, while the splash text comes from string
                // resources.
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    text = "通信に失敗しました。\n通信状態などをご確認の上、\n再度お試し下さい。",
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                // No enabled argument is passed, so the button uses Button's default enabled
                // state.
                Button(
                    onClick = onClickRetry,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.primary),
                        contentColor = Color.White,
                        disabledBackgroundColor = Color.Gray,
                    ),
                ) {
                    Text("再試行")
                }
            }
        }
    )
}

/**
 * Previews the splash screen at 320 by 480 dp, the same size as the error preview.
 */
@Composable
@Preview("Screen", showBackground = true, widthDp = 320, heightDp = 480)
fun AozoraViewerScreenComposablePreview() {
    MaterialTheme {
        AozoraViewerSplashScreenComposable()
    }
}

@Composable
@Preview("Error", showBackground = true, widthDp = 320, heightDp = 480)
fun AozoraViewerErrorComposablePreview() {
    MaterialTheme {
        AozoraViewerErrorComposable(onClickRetry = {})
    }
}

/**
 * Shown while the state is Start; it reads only resources and takes no parameters.
 */
@Composable
fun AozoraViewerSplashScreenComposable() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.base_background)),
        content = {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.splash),
                    contentDescription = "Contact profile picture",
                    modifier = Modifier
                        .width(200.dp)
                        .height(200.dp)
                )
                Text(stringResource(R.string.splash))
                // Only the width is set, and the top padding is taken from within that width.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(24.dp)
                        .padding(top = 16.dp),
                    color = colorResource(R.color.primary)
                )
            }
        }
    )
}
