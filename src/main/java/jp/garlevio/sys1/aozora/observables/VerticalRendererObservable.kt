/*
 * Builds a VerticalRenderer for an AozoraText inside an RxJava Observable. from() copies the
 * injected Settings into RenderSettings through convert and sizes the renderer to the full
 * display. It then applies a typeface chosen by the private setFont, calls setup() and emits the
 * renderer. Nothing is built until the Observable is subscribed, and each subscription builds a
 * new renderer. The typeface is applied before setup() runs.
 */
package jp.garlevio.sys1.aozora.observables

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.common.tools.DisplayUtils
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.renderer.models.RenderSettings
import jp.garlevio.sys1.aozora.renderer.views.VerticalRenderer

import rx.Observable

@Singleton
class VerticalRendererObservable @Inject
constructor(val settings: Settings) {

    fun setFontFromAssets(verticalRenderer: VerticalRenderer, context: Context, fontName: String, bold: Boolean) {
        val typeFace = FontUtils.getFont(context, fontName)
        verticalRenderer.setTypeface(typeFace, bold)
    }

    fun setFont(verticalRenderer: VerticalRenderer,
                font: String, bold: Boolean) {
        val typeFace = Typeface.createFromFile(font)
        verticalRenderer.setTypeface(typeFace, bold)
    }

    // Chooses the typeface from defaultFontName. The two named fonts load fixed asset files, and
    // FONT_NAME_DEFAULT leaves the renderer's typeface unchanged. Any other name loads the file at
    // fontPath. A null name falls back to the default asset font in bold.
    private fun setFont(settings: Settings, context: Context, renderer: VerticalRenderer) {
        val fontName = settings.defaultFontName

        if (fontName != null) {
            val fontPath = settings.fontPath

            when(fontName) {
                Settings.FONT_NAME_IPA -> setFontFromAssets(renderer, context, FontUtils.DEFAULT_FONT_NAME, true)
                Settings.FONT_NAME_ORADANO -> setFontFromAssets(renderer, context, FontUtils.FONT_ORADANO, false)
                Settings.FONT_NAME_DEFAULT -> {}
                else ->
                    // a font file on the SD card is only used when it is reachable
                    if (SdCardManager.canAccessSDCard() && File(fontPath).exists()) {
                        // Bold is passed as true only when fontName equals the first entry of
                        // availableFonts on the injected settings.
                        setFont(renderer, fontPath!!,
                                settings.fontName == this.settings.availableFonts[0])
                    }
            }
        } else {
            setFontFromAssets(renderer, context, FontUtils.DEFAULT_FONT_NAME, true)
        }
    }

    // Copies the display fields into a fresh RenderSettings. Top and bottom lines come from the
    // portrait margins or from the *Horizontal margins, depending on the orientation at the moment
    // this runs.
    private fun convert(context: Context, settings: Settings): RenderSettings {
        val renderSettings = RenderSettings(context)
        renderSettings.fontSize = settings.fontSize
        renderSettings.fontColor = settings.fontColor
        renderSettings.backgroundColor = settings.backgroundColor
        renderSettings.rubySize = settings.rubySize
        renderSettings.statusFontSize = settings.statusFontSize
        renderSettings.sideLine = settings.sideLine

        if (DisplayUtils.isPortrait(context)) {
            renderSettings.bottomLine = settings.bottomMargin
            renderSettings.topLine = settings.topMargin
        } else {
            renderSettings.bottomLine = settings.bottomMarginHorizontal
            renderSettings.topLine = settings.topMarginHorizontal
        }

        return renderSettings
    }

    fun from(context: Context, aozoraText: AozoraText): Observable<VerticalRenderer> {
        return Observable.create<VerticalRenderer> { sbr ->
            val metrics = DisplayUtils.getMetrics(context)
            val renderer = VerticalRenderer(
                    aozoraText,
                    convert(context, settings),
                    metrics)
            // The drawing area is the whole screen in pixels; for example, a 1080×1920 portrait
            // display gives Rect(0, 0, 1080, 1920).
            renderer.rect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
            setFont(settings, context, renderer)
            renderer.setup()

            // Exactly one renderer is emitted per subscription, followed by completion.
            sbr.onNext(renderer)
            sbr.onCompleted()
        }
    }
}
