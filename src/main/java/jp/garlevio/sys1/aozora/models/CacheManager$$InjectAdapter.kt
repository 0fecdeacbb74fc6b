/*
 * Dagger binding that provides CacheManager by calling its no-argument constructor directly, with
 * no members to inject.
 */
package jp.garlevio.sys1.aozora.models

import dagger.internal.Binding

class `CacheManager$$InjectAdapter` : Binding<CacheManager>("jp.garlevio.sys1.aozora.models.CacheManager", "members/jp.garlevio.sys1.aozora.models.CacheManager", true, CacheManager::class.java) {

    override fun get(): CacheManager {
        return CacheManager()
    }
}
