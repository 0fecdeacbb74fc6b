/*
 * Holds one cached string under a key, stamped with the construction time by default.
 */
package jp.garlevio.sys1.aozora.legacy.models.database

import java.util.Date

class Cache {
    var id: Long = 0
    var key: String = ""
    var data: String = ""
    var date: Date? = Date()
}
