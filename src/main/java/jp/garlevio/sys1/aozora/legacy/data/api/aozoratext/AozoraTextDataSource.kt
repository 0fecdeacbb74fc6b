/*
 * Contract for loading an AozoraText by its contents URL, declared to throw IOException.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.aozoratext

import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import java.io.IOException

interface AozoraTextDataSource {
    @Throws(IOException::class)
    operator fun get(contentsUrl: String): AozoraText
}
