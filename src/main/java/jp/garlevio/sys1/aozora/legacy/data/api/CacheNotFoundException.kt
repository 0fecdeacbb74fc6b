package jp.garlevio.sys1.aozora.legacy.data.api

// TODO: 例外はdomain以下に定義すべきの？
class CacheNotFoundException : Exception()
