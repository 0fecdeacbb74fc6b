/*
 * Kotpref-backed flags for new users; setNotNewUser also turns isNewUi off, so both UI checks then
 * return false.
 */
package jp.garlevio.sys1.aozora.infrastructure.storage.preference

import com.chibatching.kotpref.KotprefModel

/** 新規ユーザーに関する Preferences */
object NewUserPref : KotprefModel() {
    /** データのマイグレーションが行われたかどうかのフラグ */
    var migrated by booleanPref(false)

    private var isNewUser by booleanPref(true)

    // 表示する UI の切り替え
    private var isNewUi by booleanPref(true)

    // 起動回数
    var bootCount by intPref(0)

    fun setNotNewUser() {
        isNewUser = false
        isNewUi = false
    }

    /** 新 UI または旧 UI */
    fun setUiMode(newUi: Boolean) {
        isNewUi = newUi
    }

    fun shouldShowNewUi(): Boolean =
        isNewUi

    /**
     * Needs the new UI and bootCount at most 3; bootCount 4 gives false.
     */
    fun shouldShowRecommendTabForNewUser(): Boolean =
        isNewUi && bootCount <= 3
}
