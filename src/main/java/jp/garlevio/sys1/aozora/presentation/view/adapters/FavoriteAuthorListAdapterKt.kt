package jp.garlevio.sys1.aozora.presentation.view.adapters
