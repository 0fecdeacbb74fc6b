/*
 * Repository whose get forwards each URL straight to the remote source, so every call performs a
 * fresh download.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.aozoratext

import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import java.io.IOException

class AozoraTextRepository(
    val local: AozoraTextLocalDataSource,
    val remote: AozoraTextRemoteDataSource
) : AozoraTextDataSource {

    @Throws(IOException::class)
    override fun get(contentsUrl: String): AozoraText {
        // TODO: キャッシュ
        return remote[contentsUrl]
    }
}
