package jp.garlevio.sys1.aozora.legacy.renderer.views
