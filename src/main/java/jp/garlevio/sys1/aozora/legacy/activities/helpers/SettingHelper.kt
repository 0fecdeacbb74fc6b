/*
 * Routes the size dialog's events for font, ruby and line-space sizes to handlers picked by the
 * event key. Seek events write the live value into verticalRenderer.settings, call modifiedSize
 * and invalidate every page in aozoraPageAdapter as a preview. Change events commit the value to
 * settings and pass a progress message to onFontSizeChangeListener, and cancel events restore the
 * old size. During a preview, ruby size is kept no larger than line space, and the value pushed
 * aside is saved in the oldOverwrap fields so that cancel can put it back. Both lateinit
 * properties must be set before any event arrives.
 */
package jp.garlevio.sys1.aozora.legacy.activities.helpers

import jp.garlevio.sys1.aozora.legacy.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

/**
 * 設定ヘルパー
 */
class SettingHelper(var settings: Settings) {

    lateinit var aozoraPageAdapter: AozoraPageAdapter
    lateinit var verticalRenderer: VerticalRenderer

    /**
     * Ruby size saved before a line-space seek pulled it down; 0 means nothing is saved.
     */
    private var oldOverwrapRubySize = 0
    /**
     * Line space saved before a ruby seek pushed it up; 0 means nothing is saved.
     */
    private var oldOverwrapLineSpace = 0

    /**
     * Defaults to a no-op, so change handlers can run before any listener is set.
     */
    internal var onFontSizeChangeListener: (String) -> Unit = {}

    /**
     * Events whose key is none of the three listed are ignored.
     */
    var fontSizeObserver = FontSizeSettingObserver(
        { event: FontSizeSettingDialog.SizeChangedEvent ->
            when (event.key) {
                "font_size" -> onFontSizeChanged(event)
                "ruby_size" -> onRubySizeChanged(event)
                "linespace_size" -> onLineSpaceSizeChanged(event)
            }
        },
        { event: FontSizeSettingDialog.SeekEvent ->
            when (event.key) {
                "font_size" -> onFontSizeSeek(event)
                "ruby_size" -> onRubySizeSeek(event)
                "linespace_size" -> onLineSpaceSizeSeek(event)
            }
        },
        { event: FontSizeSettingDialog.CancelEvent ->
            when (event.key) {
                "font_size" -> onFontSizeCancel(event)
                "ruby_size" -> onRubySizeCancel(event)
                "linespace_size" -> onLineSpaceSizeCancel(event)
            }
        }
    )

    /**
     * 文字サイズ変更イベントのリスナ
     */
    fun setOnFontSizeChangeListener(onFontSizeChangeListener: (String) -> Unit) {
        this.onFontSizeChangeListener = onFontSizeChangeListener
    }

    fun onFontSizeCancel(event: FontSizeSettingDialog.CancelEvent) {
        verticalRenderer.settings.fontSize = event.oldSize
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

    /**
     * Commits only to settings; it does not call modifiedSize or invalidate pages itself.
     */
    fun onFontSizeChanged(event: FontSizeSettingDialog.SizeChangedEvent) {
        settings.fontSize = event.newSize
        onFontSizeChangeListener.invoke("フォントサイズを変更しています...")
    }

    fun onFontSizeSeek(event: FontSizeSettingDialog.SeekEvent) {
        verticalRenderer.settings.fontSize = event.progress
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

    fun onLineSpaceSizeCancel(event: FontSizeSettingDialog.CancelEvent) {
        verticalRenderer.settings.lineSpace = event.oldSize
        // Ruby is restored only when a line-space seek shrank it in this session.
        if (oldOverwrapRubySize > 0) {
            verticalRenderer.settings.rubySize = oldOverwrapRubySize
            oldOverwrapRubySize = 0
        }
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

    fun onLineSpaceSizeChanged(event: FontSizeSettingDialog.SizeChangedEvent) {
        settings.setLineSpaceSize(event.newSize)
        // A committed line space below the current ruby size clamps the ruby too; for example,
        // ruby 20 with new line space 16 stores ruby 16.
        if (settings.rubySize > event.newSize) {
            settings.setFontRubySize(event.newSize)
        }
        // Clearing the saved value makes the next seek session save a fresh original.
        oldOverwrapRubySize = 0
        onFontSizeChangeListener.invoke("ルビサイズを変更しています...")
    }

    fun onLineSpaceSizeSeek(event: FontSizeSettingDialog.SeekEvent) {
        val progress = event.progress
        verticalRenderer.settings.lineSpace = progress
        // Trace: ruby 20, seek to 16 saves 20 and sets ruby to 16; seek to 18 takes the else
        // branch, and since 20 > 18 ruby becomes 18; seek to 24 leaves ruby at 18.
        if (verticalRenderer.settings.rubySize > progress) {
            // Saving only on the first shrink keeps the original value across repeated seeks.
            if (oldOverwrapRubySize == 0) {
                oldOverwrapRubySize = verticalRenderer.settings.rubySize
            }
            verticalRenderer.settings.rubySize = progress
        } else {
            if (oldOverwrapRubySize > 0 && oldOverwrapRubySize > progress) {
                verticalRenderer.settings.rubySize = progress
            }
        }
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

    fun onRubySizeCancel(event: FontSizeSettingDialog.CancelEvent) {
        verticalRenderer.settings.rubySize = event.oldSize
        // Line space is restored only when a ruby seek pushed it up in this session.
        if (oldOverwrapLineSpace > 0) {
            verticalRenderer.settings.lineSpace = oldOverwrapLineSpace
            oldOverwrapLineSpace = 0
        }
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

    fun onRubySizeChanged(event: FontSizeSettingDialog.SizeChangedEvent) {
        settings.setFontRubySize(event.newSize)
        // A committed ruby larger than line space raises line space to match, e.g. ruby 14 over
        // line space 10 stores line space 14.
        if (settings.lineSpace < event.newSize) {
            settings.setLineSpaceSize(event.newSize)
        }
        oldOverwrapLineSpace = 0
        onFontSizeChangeListener.invoke("ルビサイズを変更しています...")
    }

    fun onRubySizeSeek(event: FontSizeSettingDialog.SeekEvent) {
        val progress = event.progress

        verticalRenderer.settings.rubySize = progress
        // Trace: line space 10, ruby seek to 14 saves 10 and sets line space to 14; seek to 12
        // puts 10 in 1..11, so line space becomes 12; seek to 8 leaves it at 12.
        if (verticalRenderer.settings.lineSpace < progress) {
            if (oldOverwrapLineSpace == 0) {
                oldOverwrapLineSpace = verticalRenderer.settings.lineSpace
            }
            verticalRenderer.settings.lineSpace = progress
        } else {
            if (oldOverwrapLineSpace in 1..(progress - 1)) {
                verticalRenderer.settings.lineSpace = progress
            }
        }
        verticalRenderer.modifiedSize()
        for (view in aozoraPageAdapter.pages) {
            view.invalidate()
        }
    }

}
