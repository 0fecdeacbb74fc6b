/*
 * Renders a TableOfContents as a scrollable list in which each heading entry adds an optional
 * large bold title row, followed by one row per middle heading. Tapping a row sends a line
 * position to the caller's callback, so the composable keeps no state of its own and leaves
 * navigation to the caller. The two previews render it with an empty heading list, once inside
 * MaterialTheme and once inside a full-height Surface.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TableOfContentsComposable(
  tableOfContents: TableOfContents,
  onSelectLinePosition: (Int) -> Unit = {}
) {
  Surface(
    modifier = Modifier
      .padding(8.dp)
      .fillMaxWidth()
  ) {
    LazyColumn(
      modifier = Modifier.fillMaxWidth()
    ) {
      // Items are emitted in heading order, so each title row sits directly above its own middle
      // headings.
      for (heading in tableOfContents.headings) {
        heading.heading?.let {
          if (it.isNotEmpty()) {
            item {
              // A title whose linePosition is null reports position 0.
              Surface(onClick = { onSelectLinePosition(heading.linePosition ?: 0) },
                modifier = Modifier.fillMaxWidth()
              ) {
                Text(text = it, modifier = Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
              }
            }
          }
        }
        // Middle headings are indented further when a top-level heading is shown above them
        val startPadding = if (heading.heading.isNullOrEmpty()) 16.dp else 32.dp
        // A heading entry whose title is null or empty still shows its middle headings, just
        // without a title row above them.
        items(heading.middleHeading.size) { i ->
          val middleHeading = heading.middleHeading[i]
          Surface(onClick = { onSelectLinePosition(middleHeading.position ) },
            modifier = Modifier.fillMaxWidth()
          ) {
            Text(
              text = middleHeading.heading, modifier = Modifier.padding(start = startPadding, top = 16.dp, end = 16.dp, bottom = 16.dp),
              fontSize = 16.sp, fontWeight = FontWeight.Bold
            )
          }
        }
      }
    }
  }
}

@Preview
@Composable
fun TableOfContentsComposablePreview() {
  MaterialTheme {
    // With an empty list the LazyColumn emits no items, so only the padded Surface is drawn.
    TableOfContentsComposable(onSelectLinePosition = {}, tableOfContents = TableOfContents(emptyList()))
  }
}

@Preview(showBackground = true, backgroundColor = 0xFF_FFE0E0, showSystemUi = true)
@Composable
fun TableOfContentsComposablePreview2() {
  Surface(modifier = Modifier.fillMaxHeight()) {
    TableOfContentsComposable(onSelectLinePosition = {}, tableOfContents = TableOfContents(emptyList()))
  }
}
