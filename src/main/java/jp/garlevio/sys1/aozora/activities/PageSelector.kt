/*
 * Selects the matched page in the view pager, whose items run in reverse order, so page 0 of a
 * 10-page adapter becomes item 9.
 */
package jp.garlevio.sys1.aozora.activities

import jp.garlevio.sys1.aozora.renderer.views.Page

import rx.functions.Action1

internal class PageSelector(private val rerender: ReRenderingAction) : Action1<Page> {
    override fun call(page: Page?) {
        val viewPager = rerender.activity.binding.viewPager
        val aozoraPageAdapter = rerender.activity.aozoraPageAdapter!!
        val count = aozoraPageAdapter.count
        viewPager.setCurrentItem(count - page!!.page - 1)
    }
}
