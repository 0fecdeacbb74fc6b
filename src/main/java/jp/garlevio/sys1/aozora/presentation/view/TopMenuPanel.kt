/*
 * Inflates a panel binding, gives it a fixed elevation, and fills its title and icon from the
 * TopMenuPanel styleable attributes. When an attribute is absent, it falls back to a default
 * string and drawable.
 */
package jp.garlevio.sys1.aozora.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewTopMenuPanelBinding

/**
 * attrs is non-null, so this view can only be built with an attribute set, as from XML inflation.
 */
class TopMenuPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initialize(context, attrs)
    }

    internal fun initialize(context: Context, attrs: AttributeSet) {
        val binding = ViewTopMenuPanelBinding.inflate(LayoutInflater.from(context), null, false)

        setupElevation(binding)

        // The typed array is read and then recycled before the view is attached.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TopMenuPanel)
        binding.title.setText(typeArray.getResourceId(R.styleable.TopMenuPanel_title, R.string.new_or_recommend))
        binding.icon.setImageResource(typeArray.getResourceId(R.styleable.TopMenuPanel_icon, R.drawable.ic_star_white_48dp))
        typeArray.recycle()

        addView(binding.root)
    }

    @TargetApi(21)
    internal fun setElevation(binding: ViewTopMenuPanelBinding) {
        // View elevation takes pixels, so this is 4px, not density-scaled.
        binding.panel.elevation = 4f
    }

    internal fun setupElevation(binding: ViewTopMenuPanelBinding) {
        setElevation(binding)
    }
}
