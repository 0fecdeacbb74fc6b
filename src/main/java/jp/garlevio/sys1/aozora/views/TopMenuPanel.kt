/*
 * A FrameLayout that inflates a panel whose title and icon come from the TopMenuPanel styleable
 * attributes, falling back to the top string and a settings icon. Elevation is applied only on
 * Lollipop and later.
 */
package jp.garlevio.sys1.aozora.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewTopMenuPanelBinding

class TopMenuPanel : FrameLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    internal fun initialize(context: Context, attrs: AttributeSet) {
        val binding = ViewTopMenuPanelBinding.inflate(LayoutInflater.from(context))

        setupElevation(binding)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TopMenuPanel)
        binding.title.setText(styledAttributes.getResourceId(R.styleable.TopMenuPanel_panel_title, R.string.top))
        binding.icon.setImageResource(styledAttributes.getResourceId(R.styleable.TopMenuPanel_panel_icon, R.drawable.ic_settings_white_48dp))
        styledAttributes.recycle()

        addView(binding.root)
    }

    internal fun setupElevation(binding: ViewTopMenuPanelBinding) {
        // This version check guards setElevation, which uses View.setElevation, available from API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(binding)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun setElevation(binding: ViewTopMenuPanelBinding) {
        binding.panel.elevation = 4f
    }
}
