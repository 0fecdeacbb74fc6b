/*
 * Wraps domain ImpressionInfo values directly under a single items property.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo

data class ImpressionInfoCollectionEntity(val items: List<ImpressionInfo>)
