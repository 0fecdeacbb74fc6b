package jp.garlevio.sys1.aozora.presentation.util.extensions.domain

// The block is not run in this build.
fun debug(block: () -> Unit) {
}
