/*
 * Builds and fills in a RankingListActivity for Dagger's linker. attach resolves the AdManager
 * binding and the BaseActivity members binding, and this must happen before get or injectMembers
 * use them. get creates the activity and passes it to injectMembers, which sets adManager and then
 * hands the object to the BaseActivity binding for the inherited fields.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager

// Dagger finds this adapter by its class name
class `RankingListActivity$$InjectAdapter`
    : Binding<RankingListActivity>("jp.garlevio.sys1.aozora.activities.RankingListActivity", "members/jp.garlevio.sys1.aozora.activities.RankingListActivity", false, RankingListActivity::class.java) {

    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseActivity>

    // Both fields are lateinit, so calling getDependencies, get or injectMembers before attach
    // throws.
    override fun attach(linker: Linker) {
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", RankingListActivity::class.java, javaClass.classLoader) as Binding<AdManager>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", RankingListActivity::class.java, javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(adManager)
        injectMembersBindings.add(supertype)
    }

    override fun get(): RankingListActivity {
        val result = RankingListActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(obj: RankingListActivity) {
        obj.adManager = adManager.get()
        // Fields declared on BaseActivity are filled by that type's own members binding, not here.
        supertype.injectMembers(obj)
    }
}
