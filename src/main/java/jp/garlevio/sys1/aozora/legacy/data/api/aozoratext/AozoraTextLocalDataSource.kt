/*
 * Implements the get-by-URL AozoraText contract with a ZipLock and a CacheManager, as the local
 * source held by AozoraTextRepository beside the remote one.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.aozoratext

import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.tools.ZipLock

class AozoraTextLocalDataSource(
    val zipLock: ZipLock,
    private val cacheManager: CacheManager
) : AozoraTextDataSource {

    override fun get(contentsUrl: String): AozoraText {
        TODO("not implemented")
    }
}
