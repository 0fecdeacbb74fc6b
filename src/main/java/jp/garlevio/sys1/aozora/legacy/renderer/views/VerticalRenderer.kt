/*
 * Lays out Aozora text in vertical columns that run top to bottom and fill the page from right to
 * left, and splits the text into pages. setup() builds the page list with dry runs: it calls
 * render with a null canvas, and each call starts at a Page's line, block and character position,
 * moves the shared cursor `point` and `posInfo` through lines and text blocks, and returns the
 * Page where the next page begins. render(canvas, index) later replays one stored page onto a real
 * Canvas. Several things live on the instance and every pass reuses them: the paint, the cursors,
 * charContainer, `next` and isTopProhibited. Column positions and the bottom limit come from rect
 * and the margins, and the spacing comes from modifiedSize or setTypeface, so all of these must be
 * set before setup.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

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
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.models.Line
import jp.garlevio.sys1.aozora.legacy.renderer.models.RenderSettings
import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents
import jp.garlevio.sys1.aozora.legacy.renderer.models.TextBlock
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.ArtworkCommand
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.HeadingCommand
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.MiddleHeadingCommand
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VerticalRenderer(aozoraText: AozoraText, settings: RenderSettings, displayMetrics: DisplayMetrics) {
  private val pageList = ArrayList<Page>()
  /**
   * Holds the character after the current index. isLineBreak writes it so that it can run the
   * top-prohibited check.
   */
  var next: Char = '\u0000'

  /**
   * A one-element buffer that every drawText call for body text and ruby reuses.
   */
  var charContainer: CharArray = CharArray(1)

  /**
   * time is reused by renderTime. posInfo is the line, block and character cursor of the current
   * pass, and render loads it from a Page.
   */
  internal var time = Calendar.getInstance()
  internal var posInfo = PosInfo()

  var paint: Paint = Paint().apply {
    isAntiAlias = true
  }
  var point: PointF = PointF()
  var rect: Rect = Rect(0, 0, 0, 0)
    set(value) {
      field = value
      bottom = value.bottom - bottoMargin
    }

  var tableOfContents: TableOfContents? = null

  var isTopProhibited = false

  var aozoraText: AozoraText = aozoraText
    internal set

  val pages: List<Page>
    get() = pageList

  var settings: RenderSettings = settings
    internal set

  var isRenderMargin = false

  var fontSize: Float = 0.toFloat()
  var rubySize: Float = 0.toFloat()
  var rubySpacing: Float = 0.toFloat()
  var fontSpacing: Float = 0.toFloat()
  var lineSpace: Float = 0.toFloat()

  var windowWidth: Float = 0.toFloat()
  var windowHeight: Float = 0.toFloat()

  /**
   * The y limit for a glyph cell in a column: rect.bottom minus the bottom margin.
   */
  var bottom: Int = 0

  var bottoMargin: Int = 0

  /**
   * Writes the new value back into settings and recomputes bottom, so the limit follows the margin
   * handle.
   */
  var bottomMargin: Int
    get() = bottoMargin
    set(value) {
      settings.bottomLine = value
      bottoMargin = value
      bottom = rect.bottom - value
    }

  var sideLine: Int = 0

  /**
   * Writes the new value back into settings.topLine. The init block also goes through this setter.
   */
  var topMargin = 0
    set(value) {
      settings.topLine = value
      field = value
    }

  var isHasLastPage = false

  val stroke = Paint().apply {
    strokeWidth = 1f
    color = Color.RED
    style = Paint.Style.STROKE
  }

  val bottomMarginHandlePoint: Point
    get() = Point((windowWidth / 2).toInt(), bottom)

  /**
   * One more than the number of built pages when isHasLastPage is set. renderPageNo shows this
   * total.
   */
  val pageCount: Int
    get() {
      val pages = pages.size
      return if (isHasLastPage) {
        pages + 1
      } else pages
    }

  val topMarginHandlePoint: Point
    get() = Point((windowWidth / 2).toInt(), topMargin)

  init {
    paint.color = settings.fontColor
    topMargin = settings.topLine

    windowWidth = displayMetrics.widthPixels.toFloat()
    windowHeight = displayMetrics.heightPixels.toFloat()
    bottoMargin = settings.bottomLine
    sideLine = settings.sideLine


    modifiedSize()
  }

  // Returns the index just past the last character that fits before a line break, or end when all fit
  private fun calculateBlockCount(f: PointF, s: String, end: Int, start: Int): Int {
    var y = f.y
    var count = start
    // Walks forward without drawing. For example, with start 3 and a break detected at count 5, it
    // returns 6, so three characters fit in this column.
    while (count < end) {
      y += fontSpacing
      if (isLineBreak(s, y, end, count)) {
        return count + 1
      }
      count++
    }
    return count
  }

  /**
   * Ruby runs in a column at rubySpacing per character. For example, 3 characters at rubySpacing
   * 10 give 30.
   */
  private fun calculateRubyHeight(s: String): Float {
    return s.length * rubySpacing
  }

  /**
   * y marks the bottom of the glyph cell. The baseline sits at the cell top (y - fontSpacing)
   * pushed down by the ascent, which is negative. Every setupCanvas call here is followed by
   * exactly one restore.
   */
  private fun draw(canvas: Canvas?, cs: CharArray, x: Float, y: Float) {
    if (canvas == null) {
      return
    }
    val s = cs[0].toString()
    SpecialCharacter.setupCanvas(canvas, s, x, y, fontSpacing, paint)

    canvas.drawText(cs, 0, 1, x, y - (fontSpacing + paint.fontMetrics.ascent), paint)
    canvas.restore()
  }

  /**
   * Swaps the text size to rubySize for one glyph and then puts it back. The ruby column lies
   * rubySpacing to the right of the body column.
   */
  private fun drawRuby(canvas: Canvas?, cs: CharArray, x: Float, y: Float) {
    if (canvas == null) {
      return
    }
    val fontSize = paint.textSize
    paint.textSize = rubySize
    val rubyX = x + rubySpacing
    val s = cs[0].toString()
    SpecialCharacter.setupCanvas(canvas, s, rubyX, y, rubySpacing, paint)
    canvas.drawText(cs, 0, 1, rubyX, y, paint)
    canvas.restore()
    paint.textSize = fontSize
  }

  /**
   * Places a block image. Its size comes from the command; when either side is 0, the size is read
   * from the file's bounds only, because inJustDecodeBounds returns no pixels. The image is scaled
   * to fit the area inside the margins with its aspect ratio kept. It returns a new Page when the
   * image moves to, or ends at, a page break; otherwise it returns null.
   */
  private fun handleArtwork(canvas: Canvas?, page: Page, info: PosInfo, command: ArtworkCommand): Page? {
    var width = command.width.toFloat()
    var height = command.height.toFloat()
    val file = aozoraText.findFile(command.fileName)

    if (width == 0f || height == 0f) {
      val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
      }
      BitmapFactory.decodeFile(file!!.absolutePath, options)

      width = options.outWidth.toFloat()
      height = options.outHeight.toFloat()
    }

    // When the cursor is not in the first column and the image would cross the side line, the page
    // ends before this line and nothing is drawn. In the first column the image is always placed.
    if (point.x != initialX() && point.x - width - fontSpacing - sideLine <= 0) {
      return Page(pages.size, info.linePos, info.blockPos, 0)
    }

    val windowWidth = windowWidth - sideLine * 2
    val windowHeight = windowHeight - (topMargin + bottoMargin)


    var imageWidth = width
    var imageHeight = height

    // Scales first by height and then by width. For example, an area of 600x1000 and an image of
    // 800x2000 give 400x1000 after the height step; the width step then leaves it unchanged.
    if (windowHeight < imageHeight) {
      val s = windowHeight / imageHeight
      imageWidth *= s
      imageHeight *= s
    }

    if (windowWidth < imageWidth) {
      val s = windowWidth / imageWidth

      imageWidth *= s
      imageHeight *= s
    }

    val src = Rect(0, 0, width.toInt(), height.toInt())


    // Centres the image vertically in the full window height, not in the area inside the margins.
    val y = (this.windowHeight - imageHeight) / 2f

    var x = point.x
    // In the first column the image sits right of the cursor's start. In later columns an extra
    // half column of gap separates it from the text.
    if (x == initialX()) {
      x -= imageWidth
    } else {
      x -= imageWidth + fontSpacing / 2f
    }
    val dst = Rect(x.toInt(), y.toInt(), (x + imageWidth).toInt(), (y + imageHeight).toInt())

    if (canvas != null) {
      val bitmap = BitmapFactory.decodeFile(file!!.absolutePath)
      canvas.drawBitmap(bitmap, src, dst, paint)
      bitmap.recycle()
    }
    // Records the drawn rectangle so that getArtwork can hit-test it later.
    page.addWorkWork(x, y, imageWidth, imageHeight, command)
    // Moves the cursor left past the image plus one column. The next text resumes at the top
    // margin.
    point.x -= imageWidth + fontSpacing
    point.y = topMargin.toFloat()
    if (isPageBreak(point)) {
      // linePos is advanced here so that the next page starts after the image line.
      info.linePos = info.linePos + 1
      return Page(pages.size, info.linePos, info.blockPos, 0)
    }
    return null
  }

  /**
   * The x of the rightmost column. Each lineBreak moves x left by lineSpace + fontSpacing.
   */
  private fun initialX(): Float {
    return rect.right - sideLine - fontSpacing - lineSpace
  }

  /**
   * A column breaks when the next cell would pass bottom. A character that may not start a column
   * stays in this column even past bottom; the last character of the string never triggers this.
   */
  private fun isLineBreak(s: String, y: Float, end: Int, index: Int): Boolean {
    if (end > index + 1) {
      next = s[index + 1]
      isTopProhibited = SpecialCharacter.isTopProhibited(next.toString())
    } else {
      isTopProhibited = false
    }
    return !isTopProhibited && y + fontSpacing > bottom
  }

  /**
   * Decides whether the page must end before the line at info.linePos because that line holds a
   * heading. A page that has no text yet never breaks here.
   */
  private fun isNextLineIsHeading(page: Page, lines: List<Line>, info: PosInfo): Boolean {
    val linePos = info.linePos
    if (pageContent(page.linePos, page.blockPos, info.linePos, info.blockPos).isEmpty()) {
      return false
    }

    // 最終行の場合は強制改ページしない
    if (lines.size <= linePos) {
      return false
    }

    // 2行以降の見出しは改ページしない
    if (isPrevLineIsHeading(lines, linePos - 1)) {
      return false
    }
    if (isPrevLineIsHeading(lines, linePos - 2)) {
      return false
    }

    val line = lines[linePos]

    val firstHeadingLinePosition = aozoraText.firstHeadingLinePosition
    // Each line with a HeadingCommand forces a break, except the first heading line.
    if (!(firstHeadingLinePosition != null && linePos == firstHeadingLinePosition)) {
      val headingCommandList = line.commands.filterIsInstance<HeadingCommand>()
      if (headingCommandList.isNotEmpty()) {
        return true
      }
    }

    // 改ページしない見出しの場合はそのまま
    if (aozoraText.firstHeadingLinePosition == null) {
      val firstMiddleHeadingLinePosition = aozoraText.firstMiddleHeadingLinePosition
      if (firstMiddleHeadingLinePosition != null && linePos == firstMiddleHeadingLinePosition) {
        return false
      }
    }

    val middleHeadingCommandList = line.commands.filterIsInstance<MiddleHeadingCommand>()
    return middleHeadingCommandList.isNotEmpty()
  }

  /**
   * True when the next column would start left of the side line. For example, with x 100,
   * fontSpacing 40, lineSpace 20 and sideLine 50, 40 < 50 gives true.
   */
  private fun isPageBreak(f: PointF): Boolean {
    return f.x - fontSpacing - lineSpace < sideLine
  }

  private fun isPrevLineIsHeading(lines: List<Line>, index: Int): Boolean {
    if (index <= 0) {
      return false
    }
    val headingTargetLine = lines[index]

    val headingCommandList = headingTargetLine.commands.filterIsInstance<HeadingCommand>()
    return headingCommandList.isNotEmpty()
  }

  /**
   * Moves one column left. y is set to the bottom of the first cell, not to the top margin,
   * because draw treats y as a cell bottom.
   */
  private fun lineBreak(f: PointF) {
    f.x = f.x - (lineSpace + fontSpacing)
    f.y = topMargin.toFloat() + fontSpacing
  }

  /**
   * Concatenates the block text between two positions. It gives an empty string when linePos is
   * not below endLine, and isNextLineIsHeading uses it only as an emptiness check.
   */
  private fun pageContent(linePos: Int, blockPos: Int, endLine: Int, endBlock: Int): String {
    val stringBuilder = StringBuilder()
    val lines = aozoraText.lines
    var k = 0
    for (count in linePos until endLine) {
      val line = lines[count]
      val blockStart = if (k == 0) blockPos else 0
      val blockEnd = if (k == endLine - 1) endBlock else line.blockCount()
      for (count2 in blockStart until blockEnd) {
        stringBuilder.append(line.blocks[count2].data)
      }
      k++
    }
    return stringBuilder.toString()
  }

  /**
   * Only ArtworkCommand is handled. The first artwork that returns a Page stops the loop, and
   * later commands on the line are left for the next page.
   */
  private fun processCommand(canvas: Canvas?, line: Line, page: Page): Page? {
    for (command in line.commands) {
      if (command is ArtworkCommand) {

        val page2 = handleArtwork(canvas, page, posInfo, command)
        if (page2 != null) {
          return page2
        }
      }
    }
    return null
  }

  /**
   * Draws characters from start up to end, breaking columns on the way. On a page break it stores
   * the next index in tb.dataPos and returns false, leaving f at the top of the new column.
   * Otherwise it returns true with f.y just past the last character.
   */
  private fun renderBlock(canvas: Canvas?, tb: TextBlock, f: PointF, s: String, end: Int, start: Int): Boolean {
    var y = f.y
    for (count in start..end - 1) {
      charContainer[0] = s[count]

      draw(canvas, charContainer, f.x, y)
      y += fontSpacing
      if (isLineBreak(s, y, end, count)) {
        lineBreak(f)
        y = f.y
        if (isPageBreak(f)) {
          f.y = y
          tb.dataPos = count + 1
          return false
        }
      }
      if (count == end - 1) {
        f.y = y
        return true
      }
    }
    f.y = y
    return true
  }

  /**
   * Draws e characters centred in a span h that is taller than they need, so that the base text
   * lines up with a longer ruby. For example, with h 60, e 1 and fontSpacing 40, the character
   * starts 10 lower.
   */
  private fun renderBlockWithHeight(canvas: Canvas?, tb: TextBlock, f: PointF, s: String, end: Int, start: Int, e: Int, h: Float): Boolean {
    var y1 = f.y + (h - e * fontSpacing) / 2

    for (count in start..start + e - 1) {
      charContainer[0] = s[count]
      draw(canvas, charContainer, f.x, y1)
      y1 += fontSpacing
    }
    // Advances by the full ruby height, not by e characters, so the next text starts below the
    // ruby.
    f.y += h
    val rest = start + e
    // Characters that did not fit in this column continue in the next one through renderBlock. A
    // page break instead stores rest as the resume point.
    if (rest < end) {
      lineBreak(f)
      if (isPageBreak(f)) {
        f.y = y1
        tb.dataPos = rest
        return false
      }
      return renderBlock(canvas, tb, f, s, end, rest)
    }
    return true
  }

  private fun renderPageNo(canvas: Canvas?, i: Int) {
    if (canvas == null) {
      return
    }
    val textSize = paint.textSize
    paint.textSize = settings.statusFontSize.toFloat()
    paint.textAlign = Paint.Align.LEFT
    canvas.drawText("${(i + 1)}/${pageCount}ページ", paint.fontSpacing, paint.fontSpacing + 20, paint)
    paint.textSize = textSize
  }

  /**
   * Handles a block with ruby. When the ruby is no taller than the base characters that fit in the
   * column, the base is drawn and the ruby is centred beside it. When the ruby would pass bottom,
   * the block moves to a new column, or the ruby is dropped if it could not fit even in a fresh
   * column. Otherwise the base characters are spread over the ruby height.
   */
  private fun renderRuby(canvas: Canvas?, tb: TextBlock, f: PointF, start: Int, s: String, end: Int): Boolean {
    val ruby = tb.ruby!!
    // x and y are captured before drawing moves f, so the ruby starts beside the first base
    // character.
    var x = f.x
    var y = f.y
    val rubyHeight = calculateRubyHeight(ruby)
    val blockCount = calculateBlockCount(f, s, end, start) - start
    val height = fontSpacing * blockCount
    if (rubyHeight <= height) {
      val renderBlock = renderBlock(canvas, tb, f, s, end, start)
      renderRubyWithHeight(canvas, x, y, ruby, rubyHeight, height)
      return renderBlock
    } else if (y + rubyHeight > bottom) {
      if (rubyHeight + topMargin + fontSpacing > bottom) {
        tb.removeRuby()
        return renderBlock(canvas, tb, f, s, end, start)
      } else {
        lineBreak(f)
        if (isPageBreak(f)) {
          tb.dataPos = start
          return false
        }
        // Retries in the new column. The recursion ends because either the ruby fits or
        // isPageBreak returns false with dataPos at start.
        return renderRuby(canvas, tb, f, start, s, end)
      }
    } else {
      val ret = renderBlockWithHeight(canvas, tb, f, s, end, start, blockCount, rubyHeight)
      renderRubyWithHeight(canvas, x, y, ruby, rubyHeight, rubyHeight)
      return ret
    }
  }

  /**
   * Positions are relative to the base cell bottom and shifted up by fontSpacing - rubySpacing.
   * For example, with height 80, rubyHeight 40, fontSpacing 40 and rubySpacing 20, rubyY = y + (20
   * - 20) = y.
   */
  private fun renderRubyWithHeight(canvas: Canvas?, x: Float, y: Float, ruby: String, rubyHeight: Float, height: Float) {
    var rubyY = if (rubyHeight < height) {
      y + ((height - rubyHeight) / 2 - (fontSpacing - rubySpacing))
    } else {
      y - (fontSpacing - rubySpacing)
    }
    ruby.toCharArray().forEach { c ->
      charContainer[0] = c
      drawRuby(canvas, charContainer, x, rubyY)
      rubyY += rubySpacing
    }
  }

  /**
   * Draws the current clock time right-aligned at the top right, in the status font size. The text
   * size is restored afterwards.
   */
  private fun renderTime(canvas: Canvas?) {
    if (canvas == null) {
      return
    }
    val textSize = paint.textSize
    paint.textSize = settings.statusFontSize.toFloat()
    paint.textAlign = Paint.Align.RIGHT
    val now = System.currentTimeMillis()
    time.timeInMillis = now
    canvas.drawText(TIME.format(time.time), windowWidth - paint.fontSpacing, paint.fontSpacing + 20, paint)
    paint.textSize = textSize
  }

  /**
   * Sets the cursor to the first cell of the rightmost column.
   */
  private fun resetPosition() {
    point.x = initialX()
    point.y = topMargin.toFloat() + fontSpacing
  }

  /**
   * Measures spacing with the paint. Ruby is measured at rubySize + RUBY_OFFSET; since
   * modifiedSize subtracted that offset, a settings.rubySize of 20 draws ruby at 18 but spaces it
   * by the height measured at 20.
   */
  private fun setupSpacing() {
    paint.textSize = fontSize
    fontSpacing = paint.fontSpacing

    paint.textSize = rubySize + RUBY_OFFSET
    rubySpacing = paint.fontSpacing

    paint.textSize = fontSize
  }

  /**
   * Finds the page whose start is at or before the position and whose next page starts after it.
   * The last page has no nextPage and holds every position from its start on.
   */
  fun findNewPagePosition(linePos: Int, blockPos: Int, dataPos: Int): Int? {
    val f: Page? = pages.firstOrNull { page ->
      page.lowerOrEqual(linePos, blockPos, dataPos) &&
          page.nextPage?.greaterThan(linePos, blockPos, dataPos) != false
    }
    return f?.page
  }

  /**
   * Hit-tests the artwork recorded on page index. pages[index] throws for an index outside the
   * list.
   */
  fun getArtwork(x: Float, y: Float, index: Int): File? {
    val artWork = pages[index].findArtWork(x, y)
    return if (artWork != null) {
      aozoraText.findFile(artWork.fileName)
    } else null
  }

  fun getPageOrNull(index: Int): Page? {
    return pages.getOrNull(index)
  }

  fun modifiedColor() {
    paint.color = settings.fontColor
  }

  /**
   * Pages that were already built keep the positions they were laid out with under the old
   * metrics.
   */
  fun modifiedSize() {
    fontSize = settings.fontSize.toFloat()
    rubySize = (settings.rubySize - RUBY_OFFSET).toFloat()
    lineSpace = settings.lineSpace.toFloat()
    setupSpacing()
  }

  fun render(canvas: Canvas, index: Int) {
    render(canvas, pages[index], index)
  }

  /**
   * Dims the page and draws the top and bottom margin lines with round handles at their centres.
   * The paint's colour, stroke width and anti-alias setting are saved and restored so that text
   * drawing is unaffected.
   */
  fun renderMargin(canvas: Canvas?) {
    if (canvas == null) {
      return
    }
    if (!isRenderMargin) {
      return
    }
    val _c = paint.color
    val _s = paint.strokeWidth
    val _a = paint.isAntiAlias

    canvas.drawColor(Color.argb(100, 0, 0, 0))
    paint.color = Color.rgb(33, 103, 120)
    paint.strokeWidth = 4.0f
    paint.isAntiAlias = true
    canvas.drawLine(0f, bottom.toFloat(), windowWidth, bottom.toFloat(), paint)
    canvas.drawCircle(windowWidth / 2, bottom.toFloat(), settings.applyDensity(CIRCLE_R).toFloat(), paint)

    canvas.drawLine(0f, topMargin.toFloat(), windowWidth, topMargin.toFloat(), paint)
    canvas.drawCircle(windowWidth / 2, topMargin.toFloat(), settings.applyDensity(CIRCLE_R).toFloat(), paint);

    paint.color = _c
    paint.strokeWidth = _s
    paint.isAntiAlias = _a
  }

  fun setTypeface(typeface: Typeface?, fakeBold: Boolean) {
    paint.typeface = typeface
    paint.isFakeBoldText = fakeBold
    setupSpacing()
  }


  /**
   * Paginates by dry runs. Each returned Page is linked as the previous page's nextPage. The loop
   * stops at the first Page that starts at or past the last line, and that Page is not added.
   */
  fun setup() {
    val tick1 = System.currentTimeMillis()

    try {
      val lineCount = aozoraText.lines.size

      var prevPage = Page(0, 0, 0, 0)
      pageList.add(prevPage)
      while (true) {
        // The index is used only for the page-number label, which the null canvas skips.
        val page = render(null, prevPage, pages.size - 1)
        if (page.linePos >= lineCount) {
          break
        }
        pageList.add(page)
        prevPage.nextPage = page
        prevPage = page
      }
    } finally {
      // Runs in finally, so the table of contents is set even when pagination throws.
      tableOfContents = aozoraText.tableOfContents()

      val tick2 = System.currentTimeMillis()
      Log.d(TAG, "setup time:" + (tick2 - tick1))
    }
  }

  /**
   * Lays out, and on a non-null canvas draws, one page from the page's stored position. It returns
   * the Page where the following page starts, with a character offset when a block was split.
   */
  fun render(canvas: Canvas?, page: Page, i: Int): Page {
    canvas?.drawColor(settings.backgroundColor)

    renderPageNo(canvas, i)
    renderTime(canvas)

    posInfo.apply(page)

    val lines = aozoraText.lines
    val lineCount = lines.size

    resetPosition()

    try {
      do {
        val line = lines[posInfo.linePos]

        // Artwork commands run before the line's text blocks and can end the page by themselves.
        val page2 = processCommand(canvas, line, page)
        if (page2 != null) {
          return page2
        }
        val blockCount = line.blocks.size
        do {
          val tb = line.blocks[posInfo.blockPos]
          if (!render(canvas, tb, point, posInfo.dataPos)) {
            return Page(pages.size, posInfo.linePos, posInfo.blockPos, tb.dataPos)
          }
          // The stored character offset applies only to the first block resumed. Later blocks
          // start at 0.
          posInfo.dataPos = 0
          posInfo.blockPos++
        } while (posInfo.blockPos < blockCount)
        posInfo.blockPos = 0
        // A line made only of commands does not use up a column.
        if (!line.isCommandOnly()) {
          lineBreak(point)
        }

        posInfo.linePos++
      } while (!isPageBreak(point) && posInfo.linePos < lineCount && !isNextLineIsHeading(page, lines, posInfo))

      return Page(pages.size, posInfo.linePos, posInfo.blockPos, 0)
    } finally {
      renderMargin(canvas)
    }
  }

  /**
   * Dispatches on whether the block has ruby. i is the character offset to resume from.
   */
  private fun render(canvas: Canvas?, tb: TextBlock, f: PointF, i: Int): Boolean {
    val data = tb.data
    val length = data.length
    if (tb.hasRuby()) {
      return renderRuby(canvas, tb, f, i, data, length)
    } else {
      return renderBlock(canvas, tb, f, data, length, i)
    }
  }

  /**
   * The mutable line, block and character cursor for one render pass.
   */
  class PosInfo {
    internal var linePos: Int = 0
    internal var blockPos: Int = 0
    internal var dataPos: Int = 0

    fun apply(page: Page) {
      linePos = page.linePos
      blockPos = page.blockPos
      dataPos = page.dataPos
    }
  }

  companion object {
    private val TAG = VerticalRenderer::class.java.simpleName
    val RUBY_OFFSET = 2

    /**
     * Formats the status clock as 24-hour hours and minutes.
     */
    val TIME = SimpleDateFormat("HH:mm", Locale.JAPAN)

    /**
     * Converted through settings.applyDensity before it is used as the handle radius.
     */
    private val CIRCLE_R = 20
  }
}
