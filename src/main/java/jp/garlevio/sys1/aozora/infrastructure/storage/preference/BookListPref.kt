package jp.garlevio.sys1.aozora.infrastructure.storage.preference

import com.chibatching.kotpref.KotprefModel

/** 作品一覧表示用のユーザ設定値 */
object BookListPref : KotprefModel() {
    /** 作家の作品一覧で感想を表示するか否か */
    var showImpressionOnAuthorBookList by booleanPref(default = true)
}
