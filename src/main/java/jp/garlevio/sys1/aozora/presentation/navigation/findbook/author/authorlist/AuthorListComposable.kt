/*
 * Shows a scrollable list of author cards fed by a view model flow, with one rectangle ad card
 * placed after the first five authors. AuthorListComposable collects the list for a key and passes
 * it to AuthorListComposableView, which builds the LazyColumn. Each card sends taps to the
 * caller's onClick with its own AuthorInfo. The ad card is left out in previews, and also when the
 * ad manager returns no view.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ListitemRectangleAdBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.presentation.composable.LocalIpamFont
import org.koin.androidx.compose.inject

@Composable
fun AdCardComposable() {
    // AdManager is taken from Koin, so a Koin context must be running wherever this composable is
    // shown.
    val adManager: AdManager by inject()
    val context = LocalContext.current
    val adView = adManager.createAdViewIfNeeded(context, AdManager.AdUnit.AuthorListInner)
    // A null result returns before AndroidView is emitted, so the list gets no empty 250dp slot in
    // place of the ad.
    if (adView == null) return
    AndroidView(
        { viewContext ->
            val content = ListitemRectangleAdBinding.inflate(
                LayoutInflater.from(viewContext),
                null,
                false
            ).content
            // The factory runs when the view is first created, so initRectangle gets the inflated
            // content before it is attached to the layout.
            adManager.initRectangle(viewContext, content)
            content
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .padding(top = 8.dp, bottom = 8.dp)
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AuthorInfoCardComposable(author: AuthorInfo, onClick: (AuthorInfo) -> Unit) {
    val fontIpam = LocalIpamFont.current
    // The whole card is the tap target, and it always reports the author it was built with.
    Card(
        onClick = { onClick(author) },
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(2.dp)
    ) {

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                author.authorName,
                fontFamily = fontIpam,
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontSize = 18.sp)
            )
            Text(
                author.authorNameRuby,
                fontFamily = fontIpam,
                fontWeight = FontWeight.Bold
            )
            // This inner column fills the card's width and aligns to the end, which pushes the
            // count to the right edge; a bookCount of 20 reads "20作品".
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
                Text(
                    "${author.bookCount}作品",
                    fontFamily = fontIpam,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

@Composable
fun AuthorListComposable(
    key: String,
    getViewModel: () -> AuthorListViewModelInterface,
    onClick: (AuthorInfo) -> Unit,
) {

    // Collection starts from an empty list, so until the flow emits, the only item in the list is
    // the ad card, unless it is suppressed.
    val authorInfoList by getViewModel().authorList(key)
        .collectAsState(initial = emptyList())
    AuthorListComposableView(authorInfoList = authorInfoList, onClick = onClick)
}

@Composable
fun AuthorListComposableView(
    authorInfoList: List<AuthorInfo>,
    onClick: (AuthorInfo) -> Unit,
    isPreview: Boolean = false
) {
    Surface(color = colorResource(id = R.color.base_background)) {
        LazyColumn {
            // take(5) and drop(5) split the list without overlap. With 7 authors the order is 5
            // cards, the ad, then 2 cards. With 3 authors, drop gives an empty list and the ad
            // comes last.
            authorInfoList.take(5).let { chunk ->
                items(chunk.size) { index ->
                    AuthorInfoCardComposable(chunk[index], onClick)
                }
            }
            // The ad card sits between the first five authors and the rest
            if (!isPreview) {
                // Preview mode skips this item, so the two author groups render back to back.
                item { AdCardComposable() }
            }
            authorInfoList.drop(5).let { chunk ->
                items(chunk.size) { index ->
                    AuthorInfoCardComposable(chunk[index], onClick)
                }
            }
        }
    }
}

@Preview
@Composable
fun AuthorListComposableViewPreview() {
    // Every sample shares id 10 and fixed filler fields; only the name, reading and count vary.
    fun createAuthorInfo(name: String, nameRuby: String, bookCount: Int) =
        AuthorInfo(10L, name, nameRuby, "a", "", "", "", bookCount)
    MaterialTheme {
        // Seven entries are enough to fill both sides of the five-item split.
        AuthorListComposableView(
            listOf(
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20),
                createAuthorInfo("太宰治", "だざいおさむ", 20)
            ),
            onClick = {},
            isPreview = true
        )
    }
}
