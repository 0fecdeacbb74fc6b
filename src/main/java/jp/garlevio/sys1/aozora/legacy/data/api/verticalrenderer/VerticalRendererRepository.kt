/*
 * Builds a VerticalRenderer sized to the full display for a given AozoraText, using the injected
 * Settings. from creates the renderer with RenderSettings produced by convert and gives it a rect
 * covering the display metrics. It then applies the configured font through setFont and
 * setFontFromAssets, and only after that calls setup. Which margins are used depends on the
 * orientation at the moment from is called.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer

import android.content.Context
import android.graphics.Rect
import jp.garlevio.sys1.aozora.legacy.common.tools.DisplayUtils
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.models.RenderSettings
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

class VerticalRendererRepository(
    val settings: Settings
) {
    fun from(
        context: Context,
        aozoraText: AozoraText
    ): VerticalRenderer {
        val displayMetrics = DisplayUtils.getMetrics(context)
        val verticalRenderer = VerticalRenderer(aozoraText, convert(context, settings), displayMetrics)
        verticalRenderer.rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        setFont(settings, context, verticalRenderer)
        verticalRenderer.setup()
        return verticalRenderer
    }

    private fun convert(context: Context, settings: Settings): RenderSettings {
        return RenderSettings(context).also {
            it.fontSize = settings.fontSize
            it.fontColor = settings.fontColor
            it.backgroundColor  = settings.backgroundColor
            it.rubySize = settings.rubySize
            it.lineSpace = settings.lineSpace
            it.statusFontSize = settings.statusFontSize
            it.sideLine = settings.sideLine
            // Portrait uses topMargin and bottomMargin, and any other orientation uses the
            // Horizontal variants of both values.
            if (DisplayUtils.isPortrait(context)) {
                it.bottomLine = settings.bottomMargin
                it.topLine = settings.topMargin
            } else {
                it.bottomLine = settings.bottomMarginHorizontal
                it.topLine = settings.topMarginHorizontal
            }
        }
    }

    fun setFont(
        newSettings: Settings,
        context: Context,
        verticalRenderer: VerticalRenderer,
    ) {
        val defaultFontName = newSettings.defaultFontName
        var used = false
        // This is a linear search over every Font value: the first one whose fontName equals the
        // stored default name is loaded, and the loop stops there.
        for (font in FontUtils.Font.values()) {
            if (font.fontName != defaultFontName) {
                continue
            }
            setFontFromAssets(verticalRenderer, context, font.fileName, newSettings.fontBold)
            used = true
            break
        }
        // If no Font value carries the stored name, IPA is loaded instead, and the bold flag is
        // still honoured.
        if (!used) {
            setFontFromAssets(verticalRenderer, context, FontUtils.Font.IPA.fileName, newSettings.fontBold)
        }
    }

    fun setFontFromAssets(
        verticalRenderer: VerticalRenderer,
        context: Context,
        fontName: String,
        bold: Boolean
    ) {
        // Callers pass a Font fileName here, and FontUtils.getFont turns it into the typeface
        // handed to the renderer.
        val typeface = FontUtils.getFont(context, fontName)
        verticalRenderer.setTypeface(typeface, bold)
    }
}
