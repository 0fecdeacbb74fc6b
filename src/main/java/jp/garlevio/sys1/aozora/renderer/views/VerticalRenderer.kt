/*
 * Lays out and draws Aozora-format text in vertical columns, which run top to bottom and move
 * right to left, and splits it into pages. setup() runs the same render path with a null canvas to
 * measure the text. Each pass starts from a Page position (line, block, character) and returns the
 * position where the next page must begin, and setup appends that to pages. Drawing a page later
 * repeats render with a real canvas from the stored Page. The pen position in point, the cursor in
 * posInfo and the shared paint are instance state, so render calls must not overlap; paint size
 * and alignment are changed for a moment and then restored.
 */
package jp.garlevio.sys1.aozora.renderer.views

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.Log

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import jp.garlevio.sys1.aozora.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.renderer.models.Line
import jp.garlevio.sys1.aozora.renderer.models.RenderSettings
import jp.garlevio.sys1.aozora.renderer.models.TextBlock
import jp.garlevio.sys1.aozora.renderer.models.commands.ArtworkCommand

import rx.Observable

/**
 * displayMetrics supplies windowWidth and windowHeight only once, in init.
 */
class VerticalRenderer(aozoraText: AozoraText, settings: RenderSettings, internal var displayMetrics: DisplayMetrics) {
    var aozoraText: AozoraText = aozoraText
        internal set
    var settings: RenderSettings = settings
        internal set

    /**
     * Lowest y a glyph may reach: rect.bottom minus the bottom margin, recomputed by the rect and
     * bottomMargin setters. It stays 0 until rect is assigned, because the rect initializer
     * bypasses its setter.
     */
    internal var bottom: Int = 0
    /**
     * Start positions of the measured pages, filled by setup(); entry i is where page i begins.
     */
    internal var pages: MutableList<Page> = ArrayList()
    /**
     * One-character buffer reused by draw and drawRuby, so drawText can take a CharArray without
     * allocating one per glyph.
     */
    internal var charContainer = CharArray(1)
    internal var time = Calendar.getInstance()
    /**
     * Cursor shared by render, processCommand and handleArtwork; handleArtwork can advance linePos
     * in place.
     */
    internal var posInfo: PosInfo = PosInfo()
    internal var paint: Paint = Paint()
    /**
     * Pen position: x is the right edge of the current column and y is the top of the next glyph.
     */
    internal var point = PointF()
    internal var windowWidth: Float = 0.toFloat()
    internal var windowHeight: Float = 0.toFloat()

    internal var fontSize: Float = 0.toFloat()
    internal var rubySize: Float = 0.toFloat()

    var isRenderMargin: Boolean = false

    /**
     * The setter also writes settings.topLine, so the init assignment from settings.topLine writes
     * back the same value.
     */
    var topMargin: Int = 0
        set(topMargin) {
            settings.topLine = topMargin
            field = topMargin
        }
    /**
     * Backing value for bottomMargin; init assigns it directly, which skips the settings write and
     * the bottom recalculation.
     */
    internal var bottoMargin: Int = 0
    internal var sideLine: Int = 0

    internal var fontSpacing: Float = 0.toFloat()
    internal var rubySpacing: Float = 0.toFloat()
    /**
     * Scratch values written by isLineBreak for the character after the one just placed.
     */
    internal var next: Char = '\u0000'
    internal var isTopProhibited: Boolean = false

    var isHasLastPage: Boolean = false

    /**
     * Setting rect derives bottom; e.g. rect.bottom 1920 with a bottom margin of 80 gives bottom
     * 1840.
     */
    internal var rect: Rect = Rect(0, 0, 0, 0)
        set(value) {
            field = value
            this.bottom = value.bottom - this.bottoMargin
        }

    /**
     * Keeps settings.bottomLine, bottoMargin and bottom in step; bottom uses the current rect.
     */
    var bottomMargin: Int
        get() = this.bottoMargin
        set(bottomMargin) {
            settings.bottomLine = bottomMargin
            this.bottoMargin = bottomMargin
            this.bottom = rect.bottom - this.bottoMargin
        }

    init {

        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.color = this.settings.fontColor

        this.windowWidth = displayMetrics.widthPixels.toFloat()
        this.windowHeight = displayMetrics.heightPixels.toFloat()

        this.topMargin = settings.topLine
        this.bottoMargin = settings.bottomLine
        this.sideLine = settings.sideLine
        // Measures fontSpacing and rubySpacing with the paint configured above.
        modifiedSize()
    }

    fun getPage(index: Int): Page {
        return pages[index]
    }

    /**
     * Emits the stored page start positions, not drawn pages.
     */
    fun pages(): Observable<Page> {
        return Observable.from(pages)
    }

    fun getRect(): Rect {
        return rect
    }

    fun modifiedColor() {
        paint.color = settings.fontColor
    }

    /**
     * Rereads the sizes from settings; ruby glyphs are drawn RUBY_OFFSET smaller than
     * settings.rubySize, so 14 becomes 12.
     */
    fun modifiedSize() {
        fontSize = settings.fontSize.toFloat()
        rubySize = settings.rubySize.toFloat() - RUBY_OFFSET
        setupSpacing()
    }

    /**
     * rubySpacing is measured at the full ruby size (rubySize + RUBY_OFFSET) while ruby glyphs are
     * drawn at rubySize. The paint is left at fontSize, which draw relies on.
     */
    private fun setupSpacing() {
        paint.textSize = fontSize
        fontSpacing = paint.fontSpacing
        paint.textSize = rubySize + RUBY_OFFSET
        rubySpacing = paint.fontSpacing
        paint.textSize = fontSize
    }

    /**
     * Counts one page more than the measured pages when isHasLastPage is set.
     */
    val pageCount: Int
        get() {
            val count = pages.size
            return if (this.isHasLastPage) count + 1 else count
        }

    fun setTypeface(typeface: Typeface, fakeBoldText: Boolean) {
        paint.typeface = typeface
        paint.isFakeBoldText = fakeBoldText
        setupSpacing()
    }

    /**
     * Paginates without drawing. Each pass starts at the last stored page and returns the next
     * start; a start at or past the last line ends the loop and is not stored. Because render
     * reads a line before checking the count, the text needs at least one line. These passes can
     * also change the TextBlocks themselves, through dataPos and removed ruby.
     */
    fun setup() {
        val start = System.currentTimeMillis()
        try {
            val size = aozoraText.lines.size

            var page = Page(0, 0, 0, 0)
            pages.add(page)
            while (true) {
                page = render(null, page, pages.size - 1)
                if (page.linePos >= size) {
                    break
                }
                pages.add(page)
            }
        } finally {
            val end = System.currentTimeMillis()
            Log.d(TAG, "setup time:" + (end - start))
        }
    }

    /**
     * Columns start at the right edge inside sideLine and fill downward from topMargin.
     */
    private fun resetPosition() {
        point.x = (rect.right - sideLine).toFloat()
        point.y = topMargin.toFloat()
    }

    private fun initialX(): Float {
        return (rect.right - sideLine).toFloat()
    }

    /**
     * Draws page i from its stored start, so setup must have run for pages[i] to exist.
     */
    fun render(canvas: Canvas, i: Int) {
        render(canvas, pages[i], i)
    }

    private fun renderPageNo(canvas: Canvas?, i: Int) {
        if (canvas != null) {
            val oldFontSize = paint.textSize

            val pageCount = pageCount
            paint.textSize = settings.statusFontSize.toFloat()
            paint.textAlign = Paint.Align.LEFT
            // Shows a one-based number: index 0 of 12 pages reads 1/12ページ. Alignment then goes
            // back to CENTER, which every glyph draw assumes.
            canvas.drawText("" + (i + 1) + "/" + pageCount + "ページ", paint.fontSpacing, paint.fontSpacing + 20, paint)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = oldFontSize
        }
    }

    private fun renderTime(canvas: Canvas?) {
        if (canvas != null) {

            val oldFontSize = paint.textSize
            paint.textSize = settings.statusFontSize.toFloat()
            paint.textAlign = Paint.Align.RIGHT
            time.timeInMillis = System.currentTimeMillis()

            // The clock is right-aligned against the window edge, on the same baseline as the page
            // number.
            canvas.drawText(TIME.format(time.time), windowWidth - paint.fontSpacing, paint.fontSpacing + 20, paint)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = oldFontSize
        }
    }

    /**
     * Overlay for adjusting margins: it dims the page, then draws a line with a circle handle at
     * topMargin and another at bottom. Paint colour, stroke width and anti-aliasing are restored
     * afterwards.
     */
    fun renderMargin(canvas: Canvas?) {
        if (canvas != null && this.isRenderMargin) {
            val oldColor = paint.color
            val oldStrokeWidth = paint.strokeWidth
            val oldAntiAlias = paint.isAntiAlias

            canvas.drawColor(Color.argb(100, 0, 0, 0))

            paint.color = Color.rgb(33, 103, 120)
            paint.strokeWidth = 4f
            paint.isAntiAlias = true
            canvas.drawLine(0f, bottom.toFloat(), windowWidth, bottom.toFloat(), paint)
            canvas.drawCircle((windowWidth / 2).toFloat(), bottom.toFloat(), settings.applyDensity(CIRCLE_R).toFloat(), paint)

            canvas.drawLine(0f, topMargin.toFloat(), windowWidth, topMargin.toFloat(), paint)
            canvas.drawCircle((windowWidth / 2).toFloat(), topMargin.toFloat(), settings.applyDensity(CIRCLE_R).toFloat(), paint)

            paint.color = oldColor
            paint.strokeWidth = oldStrokeWidth
            paint.isAntiAlias = oldAntiAlias
        }
    }

    /**
     * Matches the centre of the top circle drawn by renderMargin.
     */
    val topMarginHandlePoint: Point
        get() = Point((windowWidth / 2).toInt(), topMargin)

    val bottomMarginHandlePoint: Point
        get() = Point((windowWidth / 2).toInt(), bottom)

    /**
     * Places an image as a column of its own. Returns a Page when the image forces a new page;
     * otherwise it moves point past the image and returns null.
     */
    private fun handleArtwork(canvas: Canvas?, info: PosInfo, command: ArtworkCommand): Page? {
        var width = command.width.toFloat()
        var height = command.height.toFloat()

        val file = aozoraText.findFile(command.fileName)

        // A zero size in the command means the file's own size is used; inJustDecodeBounds reads
        // only the dimensions, without loading pixels.
        if (width == 0f || height == 0f) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            width = options.outWidth.toFloat()
            height = options.outHeight.toFloat()
        }

        val page: Page?
        if (point.x != initialX() && point.x - width - fontSpacing - sideLine <= 0) {
            page = Page(pages.size, info.linePos, info.blockPos, 0)
        } else {
            val renderAreaWidth = windowWidth - sideLine * 2
            val renderAreaHeight = windowHeight - (topMargin + bottoMargin)
            val actualWidth: Float
            val actualHeight: Float

            // 縮小率
            var scaleF: Float

            // 高さ
            if (renderAreaHeight < height) {
                // Fits the image to the height between the margins, keeping the aspect ratio; e.g.
                // 800x1600 in a 1500-high area scales by 0.9375 to 750x1500.
                scaleF = renderAreaHeight / height
                actualWidth = width * scaleF
                actualHeight = height * scaleF
            } else {
                actualWidth = width
                actualHeight = height
            }

            // 幅
            val canDrawWidth: Float
            val canDrawHeight: Float

            // Shrinks again if the image is still wider than the window minus both side lines;
            // e.g. 750 wide in a 700 area scales both sides by 700/750.
            if (renderAreaWidth < actualWidth) {
                scaleF = renderAreaWidth / actualWidth
                canDrawWidth = actualWidth * scaleF
                canDrawHeight = actualHeight * scaleF
            } else {
                canDrawWidth = actualWidth
                canDrawHeight = actualHeight
            }

            // src covers the whole bitmap at its natural size; dst is centred vertically on the
            // full window height, not between the margins.
            val src = Rect(0, 0, width.toInt(), height.toInt())
            val top = (windowHeight - canDrawHeight) / 2
            var left = point.x - canDrawWidth

            // Half a column gap separates the image from text already on this page.
            if (point.x != initialX()) {
                left -= fontSpacing / 2
            }

            val dst = Rect(left.toInt(), top.toInt(), (left + canDrawWidth).toInt(), (top + canDrawHeight).toInt())

            if (canvas != null) {
                // The full decode happens only when drawing, and the bitmap is recycled straight
                // after.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                canvas.drawBitmap(bitmap, src, dst, paint)
                bitmap.recycle()
            }

            // Advances past the image plus one column gap.
            point.x -= fontSpacing + canDrawWidth
            point.y = topMargin.toFloat()
            if (isPageBreak(point)) {
                // On a page break after the image, the next page starts at the following line, and
                // posInfo.linePos is advanced too.
                page = Page(pages.size, ++info.linePos, info.blockPos, 0)
            } else {
                page = null
            }
        }
        return page
    }

    /**
     * Runs only the line's ArtworkCommands, in order; the first one that ends the page stops the
     * rest.
     */
    fun processCommand(canvas: Canvas?, line: Line): Page? {
        for (command in line.commands) {
            if (command !is ArtworkCommand) {
                continue
            }

            val breakPage: Page? = handleArtwork(canvas, posInfo, command)
            if (breakPage != null) {
                return breakPage
            }
        }

        return null
    }

    /**
     * One page pass from page's start, returning the start of the following page. With a null
     * canvas it only measures, which is how setup paginates.
     */
    fun render(canvas: Canvas?, page: Page, i: Int): Page {
        canvas?.drawColor(this.settings.backgroundColor)

        renderPageNo(canvas, i)
        renderTime(canvas)

        // Copies the start into the cursor, so the stored Page is not changed as the cursor
        // advances.
        posInfo.apply(page)
        val lines = aozoraText.lines

        val count = lines.size
        resetPosition()

        try {
            do {
                // A line is read before the loop condition runs, so linePos must be below count on
                // entry.
                val line = lines[posInfo.linePos]

                val breakPage: Page? = processCommand(canvas, line)
                if (breakPage != null) {
                    return breakPage
                }

                val blocks = line.blocks
                val blockCount = blocks.size
                // Every block is cast to TextBlock, and at least one block is read for each line.
                do {
                    val container = blocks[posInfo.blockPos] as TextBlock
                    // Resumes mid-block from dataPos. On a page break, renderBlock has stored the
                    // next character index in container.dataPos, which becomes the next page's
                    // start.
                    if (!render(canvas, container, point, posInfo.dataPos)) {
                        return Page(pages.size, posInfo.linePos, posInfo.blockPos, container.dataPos)
                    }

                    // Only the first block on a page resumes partway through.
                    posInfo.dataPos = 0
                    posInfo.blockPos++
                } while (posInfo.blockPos < blockCount)

                posInfo.blockPos = 0
                // Command-only lines do not use up a column.
                if (!line.isCommandOnly) {
                    lineBreak(point)
                    point.y = topMargin.toFloat()
                }
                posInfo.linePos++
            } while (!isPageBreak(point) && posInfo.linePos < count)
            // Reached on a page break or at the end of the text; blockPos is already 0, so the
            // next page starts at a line boundary.
            return Page(pages.size, posInfo.linePos, posInfo.blockPos, 0)
        } finally {
            // The margin overlay is drawn even when the pass returns early.
            this.renderMargin(canvas)
        }
    }

    private fun render(canvas: Canvas?, container: TextBlock, pos: PointF, body: Int): Boolean {
        val data = container.data
        val length = data.length

        return if (container.hasRuby() ) {
            renderRuby(canvas, container, pos, body, data, length)
        } else {
            renderBlock(canvas, container, pos, data, length, body)
        }
    }

    /**
     * Fits the ruby against its body segment in the current column in one of four ways. rubyX and
     * rubyY are taken before body drawing moves pos.
     */
    private fun renderRuby(canvas: Canvas?, container: TextBlock, pos: PointF, body: Int, data: String, length: Int): Boolean {
        val ruby = container.getRuby()!!
        val rubyHeight = calculateRubyHeight(ruby)
        // Exclusive end index of the body characters that fit in this column, so bodyHeight covers
        // only those characters.
        val bodyLineCount = calculateBlockCount(pos, data, length, body)
        val bodyHeight = (bodyLineCount - body) * fontSpacing

        val rubyX = pos.x
        val rubyY = pos.y

        when {
            rubyHeight <= bodyHeight -> {
                // ルビの高さが本文の行数の高さ以下の場合
                val breakByBlock = renderBlock(canvas, container, pos, data, length, body)
                renderRubyWithHeight(canvas, rubyX, rubyY, ruby, rubyHeight, bodyHeight)

                return breakByBlock
            }

            pos.y + rubyHeight <= bottom -> {
                // 残りエリアにルビが収まっている場合
                val bottomBreakWasNotOccurred = renderBlockWithHeight(canvas, container, pos, data, length, body, bodyLineCount, rubyHeight)
                renderRubyWithHeight(canvas, rubyX, rubyY, ruby, rubyHeight, rubyHeight)

                return bottomBreakWasNotOccurred
            }

            topMargin + rubyHeight <= bottom -> {
                // 残りエリアにルビが収まらないが、改行すれば次の行には収まる場合
                lineBreak(pos)
                pos.y = topMargin.toFloat()

                // If a fresh column falls past the page edge, the block stops here; otherwise the
                // same block is tried again in the new column.
                return if (isPageBreak(pos)) {
                    false
                } else {
                    renderRuby(canvas, container, pos, body, data, length)
                }
            }

            else -> {
                // 改行をしてもルビが収まらない場合はルビを無視する
                container.removeRuby()
                // The ruby is removed from the TextBlock itself, not just skipped for this pass.
                return renderBlock(canvas, container, pos, data, length, body)
            }
        }
    }

    // 指定ルビの長さからルビをレンダリングするためのY方向の領域を計算する
    private fun calculateRubyHeight(ruby: String): Float {
        // E.g. 3 ruby characters at rubySpacing 20 need 60.
        return ruby.length * rubySpacing
    }

    // ルビが存在する本文を描画するDY方向の範囲を計算する
    private fun calculateBlockCount(pos: PointF, data: String, length: Int, body: Int): Int {
        // Uses the same break test as renderBlock. With pos.y 100, fontSpacing 40, bottom 300 and
        // body 0, characters 0 to 4 fit (the last spans 260 to 300) and 5 is returned.
        var bodyLineCount = body
        var y = pos.y
        while (bodyLineCount < length) {
            y += fontSpacing
            if (isLineBreak(data, y, length, bodyLineCount)) {
                bodyLineCount++

                break
            }

            bodyLineCount++
        }
        return bodyLineCount
    }

    private fun isLineBreak(data: String, y: Float, length: Int, body: Int): Boolean {
        // y is the top of the next glyph. A break happens when that glyph would end past bottom,
        // unless the character at body + 1 may not start a column; then it stays in this column
        // even past bottom.
        if (length > body + 1) {
            next = data[body + 1]
            isTopProhibited = SpecialCharacter.isTopProhibited(next.toString())
        } else {
            isTopProhibited = false
        }
        return !isTopProhibited && y + fontSpacing > bottom
    }

    private fun renderRubyWithHeight(canvas: Canvas?, rubyX: Float, rubyY: Float, ruby: String, rubyHeight: Float, bodyHeight: Float) {
        // 描画のための縦軸の補正をかける
        var y: Float = if (rubyHeight < bodyHeight) {
            // ルビの縦軸を中央に描画するための補正
            val levelHeight = (bodyHeight - rubyHeight) / 2
            // E.g. with a body 120 high and a ruby 40 high, the ruby starts 40 lower so it sits
            // centred.
            rubyY + levelHeight
        } else {
            rubyY
        }

        // 1文字づつ描画
        for (ruby1 in ruby.toCharArray()) {
            charContainer[0] = ruby1
            drawRuby(canvas, charContainer, rubyX, y)
            y += rubySpacing
        }
    }

    // 分割された本文を、ルビが存在して大きくなったエリア高さに合わせて縦軸を調整して中央揃えにして描画する
    private fun renderBlockWithHeight(canvas: Canvas?, container: TextBlock, pos: PointF, data: String, length: Int, body: Int, bodyLineCount: Int, rubyHeight: Float): Boolean {
        val bodyX = pos.x
        // 本文の縦軸を中央に描画するための補正
        var y = pos.y + (rubyHeight - (bodyLineCount - body) * fontSpacing) / 2
        // 描画範囲内で1文字づつ描画
        for (i in body..(bodyLineCount - 1)) {
            charContainer[0] = data[i]
            draw(canvas, charContainer, bodyX, y)
            y += fontSpacing
        }
        // pos.y moves by the ruby height, since the ruby is the taller of the two here.
        pos.y += rubyHeight

        val bottomBreakWasNotOccurred: Boolean

        // 本文が後続する場合
        if (bodyLineCount < length) {
            lineBreak(pos)
            pos.y = topMargin.toFloat()

            if (isPageBreak(pos)) {
                // 改ページにより中断されたのでdataPosを経緯する
                pos.y = y
                // The block resumes from bodyLineCount on the next page.
                container.dataPos = bodyLineCount
                bottomBreakWasNotOccurred = false
            } else {
                bottomBreakWasNotOccurred = renderBlock(canvas, container, pos, data, length, bodyLineCount)
            }
        } else {
            bottomBreakWasNotOccurred = true
        }

        return bottomBreakWasNotOccurred
    }

    /**
     * Draws from index body, wrapping into new columns as isLineBreak requires. It returns false
     * when a wrap passes the page edge, after storing the next index (i + 1) in container.dataPos.
     * When it returns true, pos.y is where the next block continues.
     */
    private fun renderBlock(canvas: Canvas?, container: TextBlock, pos: PointF, data: String, length: Int, body: Int): Boolean {
        var y = pos.y

        var i = body
        while (i < length) {
            charContainer[0] = data[i]
            draw(canvas, charContainer, pos.x, y)
            y += fontSpacing
            if (isLineBreak(data, y, length, i)) {
                lineBreak(pos)
                y = topMargin.toFloat()
                if (isPageBreak(pos)) {
                    // 改ページにより中断されたのでdataPosを経緯してfalseを返す
                    pos.y = y
                    container.dataPos = i + 1
                    return false
                }
            }
            i++
        }
        pos.y = y
        return true
    }

    private fun lineBreak(pos: PointF) {
        // Each column reserves the body width plus a ruby strip; e.g. fontSpacing 40 and
        // rubySpacing 20 move x left by 60.
        pos.x -= (fontSpacing + rubySpacing)
    }

    private fun isPageBreak(pos: PointF): Boolean {
        // The page ends once less than 1.3 font widths remain before sideLine; e.g. with sideLine
        // 20 and fontSpacing 40 it breaks when x drops below 72.
        return pos.x - fontSpacing * 1.3f < sideLine
    }

    private fun draw(canvas: Canvas?, cs: CharArray, x: Float, y: Float) {
        if (canvas != null) {
            // The glyph is centred half a font width left of the ruby strip at the column's right
            // edge, and y + fontSpacing is the baseline; restore follows each setupCanvas call.
            val xx = x - fontSpacing / 2 - rubySpacing
            val yy = y + fontSpacing
            SpecialCharacter.setupCanvas(canvas, Character.toString(cs[0]), xx, yy, fontSpacing)
            canvas.drawText(cs, 0, 1, xx, yy, paint)
            canvas.restore()
        }
    }

    private fun drawRuby(canvas: Canvas?, cs: CharArray, x: Float, y: Float) {
        if (canvas != null) {
            val oldFontSize = paint.textSize
            paint.textSize = rubySize
            // The ruby glyph is centred in the rightmost rubySpacing of the column and drawn at
            // the smaller rubySize.
            val xx = x - rubySpacing / 2
            val yy = y + rubySpacing
            SpecialCharacter.setupCanvas(canvas, Character.toString(cs[0]), xx, yy, rubySpacing)
            canvas.drawText(cs, 0, 1, xx, yy, paint)
            canvas.restore()
            paint.textSize = oldFontSize
        }
    }

    /**
     * Cursor of line, block and character within block, matching the three positions a Page
     * carries.
     */
    class PosInfo {
        internal var linePos: Int = 0
        internal var blockPos: Int = 0
        internal var dataPos: Int = 0

        fun apply(page: Page) {
            this.linePos = page.linePos
            this.blockPos = page.blockPos
            this.dataPos = page.dataPos
        }
    }

    companion object {
        private val TAG: String = VerticalRenderer::class.java.simpleName
        /**
         * Clock format used by renderTime.
         */
        val TIME = SimpleDateFormat("HH:mm", Locale.JAPAN)
        private val CIRCLE_R = 20
        /**
         * Amount subtracted from settings.rubySize to get the drawn ruby size.
         */
        val RUBY_OFFSET = 2
    }
}
