/*
 * Screen state for the recommendation list: loading and error flags plus its rows.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend

data class ViewState(
    val loading: Boolean,
    val error: Boolean,
    val recommendBooks: List<RecommendBookModel>
)
