package jp.garlevio.sys1.aozora.renderer.views
