/*
 * Lays out an AozoraText in vertical columns that run from right to left, splits it into Page
 * start positions, and draws one page onto a Canvas. renderPage does both jobs: with a null canvas
 * it only measures, which is how paginate finds page breaks, and with a canvas it draws the same
 * layout. A shared PointF cursor holds the current column's right edge and the next free y;
 * advanceCursor moves one column left, and isOutOfColumn ends the page. Each Page records the
 * line, block and in-block offset where the next page resumes, and a block cut part-way stores its
 * resume character in the TextBlock's nextIndex. setBounds must run before paginate or renderPage,
 * because both read bounds and bottomLimit.
 */
package jp.garlevio.sys1.aozora.aozora.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.garlevio.sys1.aozora.aozora.models.AozoraText;
import jp.garlevio.sys1.aozora.aozora.models.Line;
import jp.garlevio.sys1.aozora.aozora.models.Settings;
import jp.garlevio.sys1.aozora.aozora.models.TextBlock;
import jp.garlevio.sys1.aozora.aozora.models.commands.ArtworkCommand;
import jp.garlevio.sys1.aozora.aozora.models.commands.Command;

import rx.Observable;

public class VerticalRenderer {

    private static final String TAG = VerticalRenderer.class.getSimpleName();

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used from several
     * threads at once.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    AozoraText text;
    Settings settings;
    DisplayMetrics metrics;

    float screenWidth;
    float screenHeight;
    int topMargin;
    int bottomMargin;
    int sideMargin;

    /**
     * Index i holds where page i begins; paginate appends to this list without clearing it.
     */
    List<Page> pages = new ArrayList<>();
    Rect bounds;

    /**
     * Lowest y a glyph may reach, set in setBounds as bounds.bottom minus bottomMargin; for
     * example 1920 - 40 gives 1880.
     */
    int bottomLimit;

    /**
     * 作業用バッファ
     */
    char[] charBuffer = new char[1];
    /**
     * Written by shouldBreakBefore with the character after the one being placed.
     */
    char lastChar = '\0';
    boolean nextCharForbidden = false;

    Calendar calendar = Calendar.getInstance();

    Paint paint;

    /**
     * x is the right edge of the current column and y is the next free vertical position;
     * renderPage and its helpers all move this one object.
     */
    PointF cursor;
    /**
     * Font spacing at textSize; it is the vertical step for each body character and part of the
     * horizontal column step.
     */
    float charHeight;
    float textSize;
    float rubySize;
    /**
     * Font spacing at rubySize + 2; it is the width of the ruby lane and the vertical step for
     * each ruby character.
     */
    float columnWidth;

    /**
     * Screen size comes from metrics, and margins and sizes come from the settings fields named
     * below; bounds stays unset until setBounds.
     */
    public VerticalRenderer(AozoraText text, Settings settings, DisplayMetrics metrics) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(settings.fontSize);

        this.cursor = new PointF();

        this.text = text;
        this.settings = settings;
        this.metrics = metrics;

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        topMargin = settings.marginRight;
        bottomMargin = settings.marginBottom;
        sideMargin = settings.columnCount;

        updateTextSizes();
    }

    public final Page getPage(int index) {
        return pages.get(index);
    }

    public final Observable<Page> observePages() {
        return Observable.from(pages);
    }

    public final AozoraText getText() {
        return text;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final void applyColor() {
        paint.setColor(settings.fontSize);
    }

    /**
     * rubySize is two below settings.marginLeft, but measureSpacing measures columnWidth at
     * rubySize + 2, so the ruby lane is as wide as that setting; for example 14 gives glyphs at 12
     * in a lane measured at 14.
     */
    public final void updateTextSizes() {
        this.textSize = settings.marginTop;
        this.rubySize = settings.marginLeft - 2;
        measureSpacing();
    }

    /**
     * Ends with the paint back at textSize, because drawChar draws body text at whatever size the
     * paint holds.
     */
    private void measureSpacing() {
        paint.setTextSize(textSize);
        this.charHeight = paint.getFontSpacing();
        paint.setTextSize(rubySize + 2);
        this.columnWidth = paint.getFontSpacing();
        paint.setTextSize(textSize);
    }

    public final int getPageCount() {
        return pages.size();
    }

    /**
     * Typeface and fake bold change glyph metrics, so charHeight and columnWidth are measured
     * again.
     */
    public final void setTypeface(Typeface tf, boolean bold) {
        paint.setTypeface(tf);
        paint.setFakeBoldText(bold);
        measureSpacing();
    }

    public final void setBounds(Rect bounds) {
        this.bounds = bounds;
        bottomLimit = bounds.bottom - bottomMargin;
    }

    /**
     * Lays out pages with no canvas, feeding each returned Page back in as the next start, until
     * the returned line index reaches the line count. text.lines must not be empty, since
     * renderPage reads lines.get(lineIndex) before any check.
     */
    public final void paginate() {

        long start = System.currentTimeMillis();
        try {
            int lineCount = text.lines.size();

            Page startPage = new Page(0, 0, 0, 0);
            pages.add(startPage);

            while (true) {
                startPage = renderPage(null, startPage, pages.size() - 1);

                // The final returned Page points past the last line, so it is not stored as a
                // page.
                if (startPage.lineIndex >= lineCount) {
                    // 全ての行を描画したので終わり
                    break;
                }

                pages.add(startPage);
            }
        } finally {
            long end = System.currentTimeMillis();
            Log.d(TAG, "setup time:" + (end - start));
        }
    }

    private float getContentRight() {
        return bounds.right - sideMargin;
    }

    /**
     * Returns the start of the following page: the current line and block with a block.nextIndex
     * offset when a block is cut, the next line after an image fills the page, or lineCount when
     * the text ends.
     */
    public final Page renderPage(Canvas canvas, Page page, int pageIndex) {

        if (canvas != null) {
            canvas.drawColor(settings.lineSpacing);
        }

        // ページ番号の表示
        if (canvas != null) {
            // The header is drawn at settings.backgroundColor size with changed alignment, and
            // both are restored afterwards, because body and ruby drawing rely on CENTER alignment
            // and the body size.
            float prevTextSize = paint.getTextSize();
            paint.setTextSize(settings.backgroundColor);
            paint.setTextAlign(Paint.Align.LEFT);

            canvas.drawText((pageIndex + 1) + "/" + pages.size() + "ページ", paint.getFontSpacing(), paint.getFontSpacing() + settings.marginRight / 3, paint);

            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(prevTextSize);
        }

        // 時刻の表示
        if (canvas != null) {
            float prevTextSize = paint.getTextSize();
            paint.setTextSize(settings.backgroundColor);
            paint.setTextAlign(Paint.Align.RIGHT);

            // The clock is read again on every draw, so a repaint shows the current minute.
            long epoc = System.currentTimeMillis();
            calendar.setTimeInMillis(epoc);

            canvas.drawText(timeFormat.format(calendar.getTime()), screenWidth - paint.getFontSpacing(), paint.getFontSpacing() + settings.marginRight / 3, paint);

            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(prevTextSize);
        }

        int lineIndex = page.lineIndex;
        int charIndex = page.charIndex;
        int offset = page.offset;

        List<Line> lines = text.lines;
        int lineCount = lines.size();

        // 描画開始
        cursor.x = bounds.right - sideMargin;
        // The first column starts at the content's right edge, bounds.right minus sideMargin.
        cursor.y = topMargin;

        do {
            Line line = lines.get(lineIndex);

            // 行頭のコマンドを描画
            List<Command> commands = line.commands;
            if (!commands.isEmpty()) {
                for (Command cmd : commands) {
                    if (cmd instanceof ArtworkCommand) {
                        ArtworkCommand artworkCommand = (ArtworkCommand) cmd;

                        float rawWidth = artworkCommand.width;
                        float rawHeight = artworkCommand.height;

                        File imageFile = text.findFile(artworkCommand.fileName);
                        // A zero width or height means the size is not given, so only the image
                        // header is decoded (inJustDecodeBounds) to read its pixel size without
                        // allocating a bitmap.
                        if (rawWidth == 0 || rawHeight == 0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();

                            options.inJustDecodeBounds = true;

                            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                            rawWidth = options.outWidth;
                            rawHeight = options.outHeight;
                        }

                        // Unless this is the page's first column, an image that would pass the
                        // left margin moves to the next page, where it starts from the right edge.
                        if (cursor.x != getContentRight()) {
                            if ((cursor.x - rawWidth) - charHeight - sideMargin <= 0) {
                                // 右端に収まらない場合は、ページ送り
                                return new Page(pages.size(), lineIndex, charIndex, 0);
                            }
                        }

                        // 余白を差し引く
                        float availableScreenWidth = screenWidth - (sideMargin * 2);
                        float availableScreenHeight = screenHeight - (topMargin + bottomMargin);

                        // 可能な限り大きく描画する。ただし、アスペクト比を保つ
                        float imageHeight = rawHeight;
                        float imageWidth = rawWidth;

                        // Height is fitted first, then width, using the already reduced width, so
                        // both limits hold and the aspect ratio is kept; for example 800x2000 in a
                        // 1000x1600 area scales by 0.8 to 640x1600. Smaller images keep their
                        // size.
                        if (availableScreenHeight < imageHeight) {
                            float ratio = availableScreenHeight / imageHeight;
                            imageHeight *= ratio;
                            imageWidth *= ratio;
                        }

                        if (availableScreenWidth < imageWidth) {
                            float ratio = availableScreenWidth / imageWidth;
                            imageHeight *= ratio;
                            imageWidth *= ratio;
                        }

                        Rect src = new Rect(0, 0, (int) rawWidth, (int) rawHeight);

                        // The image is centred vertically on the screen. When it is not in the
                        // first column, it shifts left by half a charHeight to leave a gap from
                        // the previous column.
                        float top = (screenHeight - imageHeight) / 2.0f;
                        float left = cursor.x - imageWidth;

                        if (cursor.x != getContentRight()) {
                            left -= charHeight / 2.0f;
                        }

                        Rect dest = new Rect((int) left, (int) top,
                                (int) (left + imageWidth), (int) (top + imageHeight));

                        if (canvas != null) {
                            // The full bitmap is decoded on each draw and recycled right away, so
                            // no image memory is kept between pages.
                            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            canvas.drawBitmap(bitmap, src, dest, paint);
                            bitmap.recycle();
                        }

                        // Moves left past the image plus one charHeight of spacing, and starts the
                        // next column from the top.
                        cursor.x -= (imageWidth + charHeight);
                        cursor.y = topMargin;

                        if (isOutOfColumn(cursor)) {
                            // 列を使い切ってしまった場合は改ページする
                            return new Page(pages.size(), lineIndex + 1, charIndex, 0);
                        }
                    }
                }
            }

            // ある行のテキストの描画
            int blockCount = line.blocks.size();
            // charIndex indexes blocks here. offset is the character position in the block to
            // resume from, and it is non-zero only for the first block after a page break.
            do {
                TextBlock block = line.blocks.get(charIndex);

                PointF currentPoint = cursor;
                String text = block.text;
                int textLength = text.length();

                // The method that places the block also updates cursor, so the next block
                // continues where this one ended.
                boolean blockRenderFinished = !TextUtils.isEmpty(block.ruby) ?
                        // ルビを持っている場合。ただし縦書きなので一文字ごとに描画
                        renderVerticalBlock(canvas, block, currentPoint, offset, text, textLength) :
                        // 普通のブロック
                        renderBlockRemainder(canvas, block, currentPoint, text, textLength, offset);

                if (!blockRenderFinished) {
                    // ブロックの途中で列を使い切った。次ページは途中の文字から描画される
                    return new Page(pages.size(), lineIndex, charIndex, block.nextIndex);
                }

                // ブロックを一通り描画できたので次のブロックに移る
                offset = 0;
                // Only the first block may resume mid-way, so later blocks start at character 0.
                charIndex++;
            } while (charIndex < blockCount);

            if (!lines.get(lineIndex).blocks.isEmpty() &&
                    TextUtils.isEmpty(lines.get(lineIndex).blocks.get(0).text) &&
                    !lines.get(lineIndex).commands.isEmpty()) {
                // 行がコマンドを持ち、かつ最初のブロックのテキストが空だった場合
                // 空のテキストのために列を進めない
            } else {
                // ある行を描画しきったので次の列へ移動
                advanceCursor(cursor);
                cursor.y = topMargin;
            }

            lineIndex++;
            charIndex = 0;

            // Checked after each line so the next page starts at that line's first block.
            if (isOutOfColumn(cursor)) {
                // 列を使い切ってしまった場合は改ページする
                return new Page(pages.size(), lineIndex, charIndex, 0);
            }
        } while (lineIndex < lineCount);

        // 最終行の描画が終わり次第、改ページする
        return new Page(pages.size(), lineIndex, 0, 0);
    }

    /**
     * Counts how many body characters from offset fit in this column and compares their height
     * with the ruby's height, rubyLength * columnWidth. If the ruby is not taller, the body is
     * drawn normally and the ruby is centred beside it. Otherwise, if the ruby fits above
     * bottomLimit, the body is centred inside the ruby's span; if not, the block moves to the next
     * column and tries again until the page is full.
     */
    private boolean renderVerticalBlock(Canvas canvas, TextBlock block, PointF cursor, int offset, String text, int textLength) {
        String ruby = block.ruby;

        boolean renderFinished;
        do {
            int main = offset;
            int rubyLength = ruby.length();

            // For example, 4 ruby characters with columnWidth 20 give 80, and 2 body characters
            // with charHeight 30 give 60, so the ruby is taller and the body is shifted down by
            // (80 - 60) / 2 = 10.
            float rubyHeight = rubyLength * columnWidth;
            float temp = cursor.y;
            fillMain:
            while (main < textLength) {
                // 縦書きのため。一回1文字として扱う
                if (shouldBreakBefore(text, temp += charHeight, textLength, main)) {
                    main++;
                    break fillMain;
                }
                main++;
            }

            float mainHeight = (main - offset) * charHeight;
            float x = cursor.x, initialY = cursor.y;
            if (!(rubyHeight > mainHeight)) {
                renderFinished = renderBlockRemainder(canvas, block, cursor, text, textLength, offset);
                drawCenteredText(canvas, x, initialY, ruby, rubyHeight, mainHeight);
                return renderFinished;
            }

            if (!(initialY + rubyHeight > bottomLimit)) {
                // ルビの長さに合わせて本文を中央に寄せる
                float space = (rubyHeight - ((main - offset) * charHeight)) / 2.0f;

                temp = cursor.y + space;

                for (int i = offset; i < main; i++) {
                    charBuffer[0] = text.charAt(i);
                    drawChar(canvas, charBuffer, cursor.x, temp);
                    temp += charHeight;
                }

                cursor.y += rubyHeight;

                // Body characters left over after the ruby span continue in the next column from
                // main, without ruby.
                if (main < textLength) {
                    // ブロックがまだ終わらない。次の列に
                    advanceCursor(cursor);
                    cursor.y = topMargin;

                    if (isOutOfColumn(cursor)) {
                        // ページを越えたので次回はブロックの途中から再開する
                        cursor.y = temp;
                        // The next page resumes this block at main.
                        block.nextIndex = main;
                        renderFinished = false;
                    } else {
                        renderFinished = renderBlockRemainder(canvas, block, cursor, text, textLength, main);
                    }
                } else {
                    renderFinished = true;
                }

                // The ruby is drawn last, at the column and y saved before the body moved the
                // cursor.
                drawCenteredText(canvas, x, initialY, ruby, rubyHeight, rubyHeight);
                return renderFinished;
            }

            // ルビが列に収まらないので次の列へ
            advanceCursor(cursor);
            cursor.y = topMargin;
        } while (!isOutOfColumn(cursor));

        return false;
    }

    /**
     * Returns true when the y after the current character, plus one more charHeight, would pass
     * bottomLimit. For example, with temp 1850, charHeight 40 and a limit of 1880, 1890 breaks.
     * The exception is when the following character may not start a column, which keeps it in this
     * column.
     */
    private boolean shouldBreakBefore(String text, float temp, int textLength, int main) {
        // 次の文字が行頭に置けない文字の場合はここでは改行しない
        nextCharForbidden = (textLength > (main + 1)) &&
                SpecialCharacter.isLineStartProhibited(Character.toString(lastChar = text.charAt(main + 1)));

        // 下限を飛び越した場合
        return !nextCharForbidden && temp + charHeight > bottomLimit;
    }

    /**
     * Each ruby glyph is drawn at rubySize in the lane centred at x - columnWidth/2, one
     * columnWidth below the last. When the requested height is smaller than mainHeight, every
     * glyph moves down by half the difference; for example 40 against 90 moves it down 25.
     */
    private void drawCenteredText(Canvas canvas, float x, float startY, String text, float reqestedHeight, float mainHeight) {
        for (char c : text.toCharArray()) {
            // ルビを書く
            float temp;

            if (reqestedHeight < mainHeight) {
                temp = startY + ((mainHeight - reqestedHeight) / 2.0f);
            } else {
                temp = startY;
            }

            charBuffer[0] = c;
            if (canvas != null) {
                float prevTextSize = paint.getTextSize();
                paint.setTextSize(rubySize);
                float drawX = x - columnWidth / 2.0f;
                float drawY = temp + columnWidth;
                SpecialCharacter.prepareCanvas(canvas, Character.toString(charBuffer[0]), drawX, drawY, columnWidth);
                canvas.drawText(charBuffer, 0, 1, drawX, drawY, paint);
                // Each prepareCanvas call is paired with this restore after exactly one glyph.
                canvas.restore();
                paint.setTextSize(prevTextSize);
            }

            startY += columnWidth;
        }
    }

    /**
     * 要求されたブロックの文字数を描画する
     * @param canvas
     * @param text
     * @param offset
     * @return 最後の文字までの描画が終わったらtrue。スペースが足らず全ての文字列を表示できなかったらfalse。
     */
    private boolean renderBlockRemainder(Canvas canvas, TextBlock block, PointF cursor, String text, int blockLength, int offset) {
        float temp = cursor.y;
        int i = offset;

        // 縦書きのため。ブロックは一文字づつ描画される
        for (; i < blockLength; i++) {
            char c = text.charAt(i);
            charBuffer[0] = c;
            drawChar(canvas, charBuffer, cursor.x, temp);
            temp += charHeight;

            // The check runs after character i is drawn, so i stays in this column and the next
            // character starts at topMargin in the new column.
            if (shouldBreakBefore(text, temp, blockLength, i)) {
                // 必要に応じて次の列に移動する
                advanceCursor(cursor);
                temp = topMargin;

                if (isOutOfColumn(cursor)) {
                    // 列がいっぱいになってしまったので次ページへ持ち越し
                    cursor.y = temp;

                    // 次回ここに戻ってくる時は次の文字から始めることを指定しておく
                    block.nextIndex = i + 1;
                    return false;
                }
            }
        }

        // cursor.y is written only when the block ends, so the caller sees the y below its last
        // character.
        cursor.y = temp;
        return true;
    }

    private void advanceCursor(PointF cursor) {
        // One column step covers a body lane plus a ruby lane; for example 40 + 20 moves 60 px
        // left.
        cursor.x -= (charHeight + columnWidth);
    }

    private boolean isOutOfColumn(PointF cursor) {
        // The page is full once less than 1.3 charHeight is left before sideMargin; for example,
        // with sideMargin 30 and charHeight 40, any x under 82.
        return cursor.x - (charHeight * 1.3f) < sideMargin;
    }

    private void drawChar(Canvas canvas, char[] c, float x, float y) {
        if (canvas != null) {
            // The body glyph is centred in the lane left of the ruby lane, with its baseline one
            // charHeight below y.
            float drawX = x - (charHeight / 2.0f) - columnWidth;
            float drawY = y + charHeight;
            SpecialCharacter.prepareCanvas(canvas, Character.toString(c[0]), drawX, drawY, charHeight);
            canvas.drawText(c, 0, 1, drawX, drawY, paint);
            canvas.restore();
        }
    }
}
