/*
 * Installs a newly built renderer after re-rendering. It becomes the activity's renderer and text
 * source, and a new page adapter is wired into the setting helper and the view pager. The page
 * holding the saved line and block position is then found and selected.
 */
package jp.garlevio.sys1.aozora.activities

import jp.garlevio.sys1.aozora.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.renderer.views.VerticalRenderer

import rx.functions.Action1

internal class ReRenderingAction(val activity: BookReaderActivity2, val linePos: Int, val blockPos: Int)
    : Action1<VerticalRenderer> {
    override fun call(renderer: VerticalRenderer) {
        activity.verticalRenderer = renderer
        activity.aozoraText = renderer.aozoraText

        activity.aozoraPageAdapter = AozoraPageAdapter(activity.This(), activity.verticalRenderer)
        activity.addLastPage(activity.aozoraPageAdapter!!)
        activity.settingHelper.setVerticalRenderer(activity.verticalRenderer)
        activity.settingHelper.setAozoraPageAdapter(activity.aozoraPageAdapter!!)

        activity.binding.viewPager.adapter = activity.aozoraPageAdapter
        // Clearing first stops repeated re-renders from stacking duplicate page-change listeners.
        activity.binding.viewPager.clearOnPageChangeListeners()
        activity.binding.viewPager.addOnPageChangeListener(activity.onPageChangeListener)
        activity.verticalRenderer.pages()
                .a(activity.verticalRenderer.pages().a(1),
                        ReRenderingPageMatcher(this)).b(NonNullPageFilter).c(PageSelector(this))
    }
}
