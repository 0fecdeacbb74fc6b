/*
 * Wraps a list of AuthorInfo items in one data class.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import jp.garlevio.sys1.aozora.domain.author.AuthorInfo

/**
 * Equality compares the items lists element by element, in order.
 */
data class AuthorInfoCollectionEntity(val items: List<AuthorInfo>)
