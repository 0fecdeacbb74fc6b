/*
 * Shows a screen that lists the kana row headings from AUTHORS as tappable cards below a top bar
 * with a back button. Tapping a card passes that heading string to onClickIndex, and the back icon
 * calls onClickNavigationUp. The screen keeps no state of its own, so the caller decides what each
 * callback does. A preview function renders the screen with a string-resource title and empty
 * callbacks.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.garlevio.sys1.aozora.R

// Kana row headings shown as the author index
val AUTHORS = arrayOf(
    "あいうえお",
    "かきくけこ",
    "さしすせそ",
    "たちつてと",
    "なにぬねの",
    "はひふへほ",
    "まみむめも",
    "やゆよ",
    "らりるれろ",
    "わ"
)

/**
 * The opt-in is required because the clickable Card overload used below is marked
 * ExperimentalMaterialApi in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KanaIndexListCompose(
    title: String,
    onClickNavigationUp: () -> Unit,
    onClickIndex: (title: String) -> Unit
) {
    // Scaffold reports the top bar's space through paddingValues, and the Surface applies it so
    // the first card starts below the bar rather than under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(title, color = colorResource(id = R.color.white))
                },
                navigationIcon = {
                    IconButton(onClick = onClickNavigationUp) {
                        Icon(Icons.Outlined.ArrowBack, null)
                    }
                },
                backgroundColor = colorResource(id = R.color.forward_background)
            )
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxHeight()
                .padding(paddingValues),
            color = colorResource(id = R.color.base_background)
        ) {
            // The first 16.dp pads the whole list from the screen edges, and spacedBy puts a 16.dp
            // gap between cards but not before the first or after the last.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The index i runs from 0 to AUTHORS.size minus 1, so each heading gets one card
                // in array order, and a new entry in AUTHORS adds a card with no other change.
                items(AUTHORS.size) { i ->
                    val text = AUTHORS[i]

                    // Each card's lambda captures its own text, so tapping the eighth card sends
                    // "やゆよ".
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onClickIndex(text) },
                        shape = RoundedCornerShape(2.dp),
                        elevation = 2.dp
                    ) {
                        Box(modifier = Modifier.padding(16.dp)) {
                            Text(
                                text = text,
                                style = TextStyle(
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Used only by the IDE preview and never called at runtime.
 */
@Preview(showBackground = true)
@Composable
fun KanaIndexListComposePreview() {
    // The empty lambdas make taps do nothing in the preview.
    KanaIndexListCompose(
        title = stringResource(id = R.string.author),
        onClickNavigationUp = {},
        onClickIndex = {}
    )
}
