/*
 * Shows a screen of authors grouped by the characters of an index string. Each character gets one
 * tab and one pager page. The tab row and the pager share one pager state, so tapping a tab and
 * swiping a page stay in step. Each page hands its character, the view model factory and the click
 * callback to AuthorListComposable.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AuthorListCompose(
    index: String,
    getViewModel: () -> AuthorListViewModelInterface,
    onClick: (AuthorInfo) -> Unit
) {
    Scaffold(topBar = {
        TopAppBar(
            title = {
                Text(
                    "作家名で探す-$index",
                    color = colorResource(id = R.color.white)
                )
            },
            navigationIcon = {
            },
            backgroundColor = colorResource(id = R.color.forward_background)
        )
    }) { padding ->
        val scope = rememberCoroutineScope()
        Column(modifier = Modifier.padding(padding)) {
            // The pager state starts on page 0 and is read by both the TabRow and the
            // HorizontalPager. Swiping moves the selected tab, and tapping a tab moves the pager.
            val state = rememberPagerState(0)
            TabRow(
                selectedTabIndex = state.currentPage,
                backgroundColor = colorResource(id = R.color.light_gray),
                contentColor = colorResource(id = R.color.forward_background)
            ) {
                // Tab i stands for index[i], so "あいうえお" gives five tabs in that order.
                index.forEachIndexed { i, char ->
                    Tab(
                        selected = i == state.currentPage,
                        onClick = {
                            scope.launch {
                                state.animateScrollToPage(i)
                            }
                        }, text = { Text(char.toString()) }
                    )
                }
            }
            // The page count uses the same length as the tab loop above, so page i and tab i
            // always refer to the same character.
            HorizontalPager(
                count = index.length,
                modifier = Modifier.fillMaxWidth(),
                state = state
            ) { page ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // each page lists the authors for one character of the index
                    AuthorListComposable(index[page].toString(), getViewModel, onClick)
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun AuthorListComposePreview() {
    AuthorListCompose(
        index = "あいうえお",
        getViewModel = { object : AuthorListViewModelInterface {
                /**
                 * The stub flows complete without emitting anything, so each preview page renders
                 * with no author data.
                 */
                override fun authorList(key: String): Flow<List<AuthorInfo>> = flow {

                }

                override fun refresh(key: String): Flow<List<AuthorInfo>> = flow {

                }
            }
         },
        onClick = {}
    )
}
