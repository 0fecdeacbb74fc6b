/*
 * Builds a list of text blocks from HTML parser callbacks and lays them out page by page in
 * columns for vertical reading. The handle* callbacks fill mDataList with TextBlock and Br
 * entries, using a stack of open heading, bold and ruby tags to decide how each text is stored.
 * Once setBounds supplies the area, countPages walks every page forward to get the total and to
 * find the page that holds the current reading position. A page is the run of blocks from
 * mBeginPos up to mEndPos, and the two boundary blocks keep their own character offsets, so a page
 * may start or end inside a block. paint recomputes mEndPos from mBeginPos, next moves forward
 * from mEndPos, and prev scans backward by paragraph with renderReverse; most operations call
 * paint(null) to refresh mEndPos without drawing.
 */
package jp.garlevio.sys1.aozora.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import jp.garlevio.sys1.aozora.common.util.Util;
import jp.garlevio.sys1.aozora.util.HTMLParserCallBackWrapper;
import jp.garlevio.sys1.aozora.util.Log;

/**
 * 縦書きレンダリング.
 */
public class VerticalRenderer extends HTMLParserCallBackWrapper {
    private static final String TAG = Util.sTag();
    private static final boolean isDebug = false;
    /**
     * Shared layout settings (area, margins, paint, font size) handed to every TextBlock and Br
     * created here, so a change to it affects all blocks.
     */
    public TextInfo mInfo = null;
    /**
     * Blocks in document order; add stores each block's index in the block itself, and the page
     * indices mBeginPos and mEndPos point into this list.
     */
    private List<TextBlock> mDataList = new ArrayList<TextBlock>();
    /**
     * Total number of pages, computed by countPages; stays 0 until the first count.
     */
    private int mAllPage = 0;
    /**
     * Number of the page shown, counted from 1 by countPages and moved by nextPage and prevPage.
     */
    private int mCurrentPage = 0;
    /**
     * Extra renderers painted after the text of each page, in the order they were added.
     */
    private List<Renderer> mRenderers = new ArrayList<Renderer>();
    private Context mContext = null;
    /**
     * Display scale taken from the context, or 1.0 when the context is null; also passed to mInfo
     * and used to size the page counter.
     */
    private float mScale = 1.0f;
    private RendererObserver mRendererObserver = null;
    /** ページ最初のTBの位置. */
    private int mBeginPos = 0;
    /** ページ最後のTBの次の位置. */
    private int mEndPos = 0;

    private static void debugLog(final String msg) {
    }

    private void dump(int point) {
    }

    /**
     * コンストラクタ.
     * @param cxt a context
     */
    public VerticalRenderer(final Context cxt) {
        if (cxt != null) {
            mScale = Util.getDisplayScale(cxt);
        }
        mInfo = new TextInfo();
        mInfo.setScale(mScale);
        mContext = cxt;
    }

    /**
     * @return RendererObserver
     */
    public RendererObserver getRendererObserver() {
        return mRendererObserver;
    }

    /**
     * @param observer RendererObserver
     */
    public void setRendererObserver(final RendererObserver observer) {
        mRendererObserver = observer;
    }

    /**
     * レンダラーを追加.
     * @param dat Renderer
     */
    public void addRenderer(final Renderer dat) {
        mRenderers.add(dat);
    }

    /**
     * @return 現在のページ番号を返す
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * ページ数カウント.
     */
    public void countPages() {
        int ret = 0;
        if (mDataList == null) {
            Log.d(TAG, "not ready yet");
            return;
        }
        Object lock = new Object();
        Util.startCountTime(lock);
        mAllPage = 1;
        mCurrentPage = 0;
        // Save the current page start (block index and, past block 0, that block's character
        // offset), because the full recount below resets every block and would otherwise lose the
        // reading position.
        int pos = mBeginPos;
        int beginPos = -1;
        // beginPos stays -1 when the page starts at block 0, so the first page that covers block 0
        // matches.
        if (mBeginPos > 0) {
            beginPos = mDataList.get(mBeginPos).getBeginPos();
        }
        reset();
        boolean found = false;
        // Lay out each page in turn without drawing; mAllPage is the number of the page just laid
        // out.
        while (canNext()) {
            paint(null);
            // A page matches when the saved block lies in its block range. At the page's first
            // block, the saved offset must fall in that block's [begin, end) span on this page,
            // and at its last block it must be below the block's end. A block strictly inside
            // matches outright. Example: saved block 5 at offset 40, page shows block 5 from 30 to
            // 80 → this page.
            if (!found && pos >= getBeginPos() && pos <= getEndPos()) {
                if (beginPos == -1) {
                    ret = mAllPage;
                    found = true;
                } else if (pos == getBeginPos()) {
                    if (beginPos >= mDataList.get(getBeginPos()).getBeginPos()
                            && mDataList.get(getBeginPos()).getEndPos() > beginPos) {
                        ret = mAllPage;
                        found = true;
                    }
                } else if (pos == getEndPos()) {
                    if (beginPos < mDataList.get(getEndPos()).getEndPos()) {
                        ret = mAllPage;
                        found = true;
                    }
                } else {
                    ret = mAllPage;
                    found = true;
                }
            }
            if (next()) {
                mAllPage++;
            }
        }
        // If no page matched, the position counts as being on the last page.
        if (!found) {
            ret = mAllPage;
        }
        // Reset, then restore the saved block and offset, and paint(null) so that mEndPos fits the
        // restored page.
        reset();
        mBeginPos = pos;
        if (mBeginPos > 0) {
            mDataList.get(mBeginPos).setBeginPos(beginPos);
        }
        mCurrentPage = ret;
        paint(null);
        Log.d(TAG, "page count:" + mAllPage + " time:" + Util.endCountTime(lock) + "sec");
    }

    /**
     * リセット.
     */
    public void reset() {
        // Returns to the start of the document and also resets every block, so the next paint lays
        // out from block 0.
        mBeginPos = 0;
        mEndPos = 0;
        for (TextBlock dat : mDataList) {
            dat.reset();
        }
    }

    /**
     * @return ページ表示開始位置
     */
    public int getBeginPos() {
        return mBeginPos;
    }

    /**
     * mBeginPosを設定する.
     * @param i pos
     */
    public void setBeginPos(int i) {
        mBeginPos = i;
    }

    /**
     * @return ページ表示終了位置
     */
    public int getEndPos() {
        return mEndPos;
    }

    /**
     * get block.
     * @param i index
     * @return TextBlock
     */
    public TextBlock getBlock(int i) {
        if (mDataList == null) {
            return null;
        }
        // Indices out of range, negative ones included, return null instead of throwing.
        if (i > -1 && i < size()) {
            return mDataList.get(i);
        } else {
            return null;
        }
    }

    /**
     * 読み終わり率を計算(0-100).
     * @return 読み終わり率
     */
    public int getReadRate() {
        // Adds the full size of every block before mEndPos plus the end offset inside the block at
        // mEndPos, then truncates to a percentage. Example: 200 characters in all, blocks before
        // mEndPos hold 90, end block shown up to 10 → 100/200 → 50.
        final float size = contentsSize();
        float readSize = 0;
        for (int i = 0; i < mEndPos; i++) {
            readSize += mDataList.get(i).size();
        }
        if (mEndPos < size()) {
            readSize += mDataList.get(mEndPos).getEndPos();
        }
        return (int) (100.0 * (readSize / size));
    }

    /**
     * @return Datalistのサイズ
     */
    public int size() {
        return mDataList.size();
    }

    /**
     * コンテント全体の文字数を返す(ルビ文字は含まれません).
     * @return コンテント全体の文字数
     */
    public int contentsSize() {
        int ret = 0;
        for (TextBlock rec : mDataList) {
            ret += rec.size();
        }
        return ret;
    }

    /**
     * 次のページへ移動.
     * @return 移動できた場合はtrue
     */
    public boolean nextPage() {
        boolean ret = false;
        // Unlike next, this also advances the page counter; both leave everything unchanged at the
        // last page.
        if (next()) {
            mCurrentPage++;
            ret = true;
        }
        return ret;
    }

    /**
     * 次のページへ進める.
     * @return 進めた場合はtrue
     */
    public boolean next() {
        boolean ret = false;
        // The new page starts where the old one stopped. If the block at mEndPos was only partly
        // shown, that block continues with its next part; otherwise layout starts at the following
        // block.
        if (canNext()) {
            mBeginPos = mEndPos;
            if (mDataList.get(mBeginPos).isContinue()) {
                debugLog("continue");
                mDataList.get(mBeginPos).next();
            } else {
                mBeginPos++;
            }
            // Lay out the new page so that mEndPos is ready for the next call.
            paint(null);
            String beginTag = "";
            if (mBeginPos >= 0 && mBeginPos < size()) {
                beginTag = " beginBlock:" + mDataList.get(mBeginPos).getBeginPos();
            }
            String endTag = "";
            if (mEndPos < size()) {
                endTag = " endBlock:" + mDataList.get(mEndPos).getEndPos();
            }
            debugLog("next: begin:" + mBeginPos + beginTag
                    + " end:" + mEndPos + endTag);
            ret = true;
        }
        return ret;
    }

    /**
     * 次のページが存在するか判定.
     * @return true=存在する
     */
    public boolean canNext() {
        // True while the current page stopped before the end of the list, i.e. some block remains
        // at or after mEndPos.
        return mEndPos < size();
    }

    /**
     * 前のページが存在するか判定.
     * @return true=存在する
     */
    public boolean canPrev() {
        // Only the block index is checked, so a page that starts inside block 0 counts as the
        // first page.
        return mBeginPos > 0;
    }

    /**
     * @return 何回改ページが起こるかを返す.
     */
    public int breakCount() {
        // Counts columns per page: breakLine is applied from the first column until the next
        // column no longer fits, then the last column is added. Example: marginX 10, inter-linear
        // space 5, font spacing 20, right edge 100 → start x 15; breaks to 40 and 65 succeed, the
        // break to 90 fails → 3 columns.
        Point p = createBeginPoint();
        Rect rect = mInfo.getRect();
        int i = 0;
        while (breakLine(p, rect, mInfo)) {
            i++;
        }
        i++;
        return i;
    }

    /**
     * 前のページへ戻る.
     * @return false=前のページが存在しないとき
     */
    public boolean prevPage() {
        // When no earlier page exists, the counter is forced to 1 and false is returned.
        boolean ret = true;
        if (prev()) {
            mCurrentPage--;
            String tag = "begin:" + mBeginPos + " end:" + mEndPos;
            debugLog(tag);
        } else {
            mCurrentPage = 1;
            ret = false;
        }
        return ret;
    }

    /**
     * 前のページへ.
     * @return 移動できた場合はtrue
     */
    public boolean prev() {
        boolean ret = false;
        if (!canPrev()) {
            return ret;
        }
        Util.startCountTime(this);
        if (getBounds() == null) {
            Log.d(TAG, "mRect is null! abort rendering");
            return ret;
        }
        int end;
        int begin = mBeginPos;
        // end is the exclusive block index where the backward scan starts. If the page starts at
        // the beginning of its block, the scan covers only earlier blocks, the block before is
        // reset to its start, and begin becomes -1 to mark that no block is split. Otherwise block
        // begin is split, its earlier part belongs to the previous page, so it is included and
        // keeps its offset.
        if (!mDataList.get(begin).isPrevContinue()) {
            Log.d(TAG, "not continue");
            mDataList.get(begin - 1).reset();
            end = begin;
            begin = -1;
        } else {
            Log.d(TAG, "continue");
            end = begin + 1;
        }
        // A line break directly before the page start is left out of the scan.
        if (mDataList.get(end - 1) instanceof Br) {
            --end;
        }
        dump(end);
        // Points gathered by the backward scan, one entry per column; once it holds more than a
        // page's worth, the previous page's start can be read from it.
        ArrayList<Point> tmpList = new ArrayList<Point>();
        // 改ページ回数
        final int endCount = breakCount();
        int tmpEnd = end;
        debugLog("breakCount::" + (endCount + 1) + " end:" + end);
        // Scan backward one paragraph at a time (the blocks between two Br blocks) until enough
        // columns are collected; tmpEnd is the exclusive end of the paragraph being scanned.
        for (int tmp = end;;) {
            Point p = createBeginPoint();
            boolean hasBr = false;
            // Find the nearest Br before tmp; index 0 is never tested, so reaching it means there
            // is no earlier break.
            while (--tmp > 0) {
                if (mDataList.get(tmp) instanceof Br) {
                    hasBr = true;
                    break;
                }
            }
            if (!hasBr) {
                // Fewer than endCount+1 columns from here back to the top means the previous page
                // is the first page, so layout restarts from block 0 at offset 0.
                if (tmpList.size() < endCount + 1) {
                    mBeginPos = 0;
                    mDataList.get(0).setBeginPos(0);
                    if (begin > -1) {
                        mDataList.get(begin).reset();
                    }
                    paint(null);
                    debugLog("top page");
                    ret = true;
                    break;
                } else {
                    debugLog("scan end2:" + end + "::" + tmpEnd);
                    // After reversing, entry endCount becomes the previous page's start. Its x is
                    // the block index and its y the character offset. A y of -1 or -2 means start
                    // at the following block, and an offset at or past the block's size also moves
                    // on to the next block.
                    Collections.reverse(tmpList);
                    for (Point dbgp : tmpList) {
                        debugLog("point:" + dbgp.toString());
                    }
                    Point p2 = tmpList.get(endCount);
                    mBeginPos = p2.x;
                    if (p2.y == -1 || p2.y == -2) {
                        mBeginPos++;
                        mDataList.get(mBeginPos).reset();
                    } else if (p2.y >= 0) {
                        mDataList.get(mBeginPos).setBeginPos(p2.y);
                    }
                    if (mDataList.get(mBeginPos).size() <= p2.y) {
                        mBeginPos++;
                    }
                    // If the new start lies before the split block of the current page, that block
                    // is reset so it is laid out from its start when reached.
                    if (begin > 0 && mBeginPos < begin) {
                        mDataList.get(begin).reset();
                    }
                    paint(null);
                    debugLog("prev:" + mBeginPos + " block:"
                            + mDataList.get(mBeginPos).getBeginPos());
                    ret = true;
                    break;
                }
            } else {
                // Blocks tmpBegin to tmpEnd-1 form the paragraph that follows the Br found at tmp.
                int tmpBegin = tmp + 1;
                debugLog("begin:" + tmpBegin + " end:" + tmpEnd + " tmp:" + tmp
                        + " point:" + p);
                // tmpBegin equal to tmpEnd is an empty paragraph (two adjacent breaks), handled in
                // the last branch; tmpBegin above tmpEnd raises an exception.
                if (tmpBegin != tmpEnd) {
                    if (tmpBegin <= tmpEnd) {
                        ArrayList<Point> prevList = new ArrayList<Point>();
                        int index = tmpBegin;
                        while (true) {
                            TextBlock td = mDataList.get(index);
                            // The split block keeps its offset, so only its part before the
                            // current page is rendered in reverse; every other block restarts from
                            // its beginning.
                            if (index != begin) {
                                td.reset();
                            } else {
                                debugLog("continue pos not reset:"
                                        + mDataList.get(begin).getBeginPos());
                            }
                            // Renders without a canvas, continuing from point p, and returns this
                            // block's points or null; each list is placed at the front of prevList
                            // in its own order.
                            List<Point> list = td.renderReverse(null, p, index);
                            if (list != null) {
                                debugLog("add:" + index + " ::" + tmpEnd);
                                final int listSize = list.size();
                                for (int j = 0; j < listSize; j++) {
                                    debugLog("add list:" + (listSize - j - 1)
                                            + ":"
                                            + list.get(listSize - j - 1));
                                    prevList.add(0, list.get(listSize - j - 1));
                                }
                            }
                            if (++index >= tmpEnd) {
                                debugLog("break DRAW " + index + "::" + tmpEnd);
                                break;
                            }
                        }
                        // When the paragraph ends at the split block, its points are added without
                        // any extra entry.
                        if (begin > -1 && tmpEnd - 1 == begin) {
                            debugLog("continue pos:" + tmpEnd + ":" + begin);
                            final int size = prevList.size();
                            for (int i1 = 0; i1 < size; i1++) {
                                debugLog("add prevList1:" + prevList.get(i1));
                                tmpList.add(0, prevList.get(i1));
                            }
                        } else if (mDataList.get(tmpEnd) instanceof Br) {
                            if (tmpEnd != mBeginPos) {
                                PointInfo pi = new PointInfo(index, -1);
                                pi.block = mDataList.get(index);
                                prevList.add(0, pi);
                            }
                            final int size = prevList.size();
                            for (int i1 = 0; i1 < size; i1++) {
                                debugLog("add prevList2:" + prevList.get(i1));
                                tmpList.add(0, prevList.get(i1));
                            }
                        } else {
                            // Otherwise, if the first collected point is not on the paragraph's
                            // last block and the block at tmpEnd has ruby, an extra Point(0, 0) is
                            // put in front.
                            debugLog("just end");
                            if (!prevList.isEmpty()) {
                                Point last = prevList.get(0);
                                debugLog("just last:" + last);
                                if (last.x != tmpEnd - 1) {
                                    debugLog("next ruby?");
                                    if (mDataList.get(tmpEnd).hasRuby()) {
                                        prevList.add(0, new Point(0, 0));
                                    }
                                }
                            }
                            final int size = prevList.size();
                            for (int i1 = 0; i1 < size; i1++) {
                                debugLog("add prevList3:" + prevList.get(i1));
                                tmpList.add(0, prevList.get(i1));
                            }
                        }
                        // Keep scanning the previous paragraph while too few columns are
                        // collected; the first paragraph scanned never ends the scan, even when it
                        // has enough columns.
                        if (tmpList.size() < endCount + 1) {
                            debugLog("scan continue:current:" + tmpList.size() + " endCount:" + (endCount + 1));
                            tmpEnd = tmpBegin - 1;
                            tmp = tmpEnd;
                        } else if (tmpEnd == end) {
                            debugLog("first scan not end. continue");
                            tmpEnd = tmpBegin - 1;
                            tmp = tmpEnd;
                        } else {
                            debugLog("scan end:" + end + "::" + tmpEnd);
                            Collections.reverse(tmpList);
                            for (Point dbgp : tmpList) {
                                debugLog("point:" + dbgp.toString());
                            }
                            Point p2 = tmpList.get(endCount);
                            mBeginPos = p2.x;
                            if (p2.y == -1 || p2.y == -2) {
                                mBeginPos++;
                                mDataList.get(mBeginPos).reset();
                            } else if (p2.y >= 0) {
                                mDataList.get(mBeginPos).setBeginPos(p2.y);
                            }
                            if (mDataList.get(mBeginPos).size() <= p2.y) {
                                mBeginPos++;
                            }
                            if (begin > 0 && mBeginPos < begin) {
                                mDataList.get(begin).reset();
                            }
                            paint(null);
                            debugLog("prev:" + mBeginPos + " block:"
                                    + mDataList.get(mBeginPos).getBeginPos());
                            ret = true;
                            break;
                        }
                    } else {
                        throw new RuntimeException("scan error: begin:" + tmpBegin + " end:" + tmpEnd);
                    }
                } else {
                    debugLog("begin==end:" + tmpBegin + "=" + tmpEnd);
                    // An empty paragraph still takes one column, recorded with offset -1 at block
                    // tmpBegin.
                    PointInfo pi = new PointInfo(tmpBegin, -1);
                    pi.block = mDataList.get(tmpBegin);
                    tmpList.add(0, pi);
                    // Same choice of start as in the branches above, but only once a paragraph
                    // other than the first has been scanned.
                    if (tmpList.size() >= endCount + 1 && tmpEnd != end) {
                        debugLog("scan end2:" + end + "::" + tmpEnd);
                        Collections.reverse(tmpList);
                        for (Point dbgp : tmpList) {
                            debugLog("point:" + dbgp.toString());
                        }
                        Point pinfo = tmpList.get(endCount);
                        mBeginPos = pinfo.x;
                        if (pinfo.y == -1 || pinfo.y == -2) {
                            mBeginPos++;
                            mDataList.get(mBeginPos).reset();
                        } else if (pinfo.y >= 0) {
                            mDataList.get(mBeginPos).setBeginPos(pinfo.y);
                        }
                        if (mDataList.get(mBeginPos).size() <= pinfo.y) {
                            mBeginPos++;
                        }
                        if (begin > 0 && mBeginPos < begin) {
                            mDataList.get(begin).reset();
                        }
                        paint(null);
                        debugLog("prev:" + mBeginPos + " block:"
                            + mDataList.get(mBeginPos).getBeginPos());
                        ret = true;
                        break;
                    } else {
                        tmpEnd = tmpBegin - 1;
                        tmp = tmpEnd;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 開始座標を生成して返す.
     * @return point
     */
    public Point createBeginPoint() {
        // Origin of the first column: the horizontal margin plus one inter-linear space, at the
        // top margin.
        return new Point(mInfo.getMarginX() + mInfo.getInterLinearSpace(),
                mInfo.getMarginY());
    }

    /**
     * ページの描画.
     * @param canvas Canvas
     */
    public void paint(Canvas canvas) {
        Util.startCountTime(this);
        // Without bounds nothing is laid out and mEndPos is left unchanged.
        if (getBounds() == null) {
            Log.d(TAG, "mRect is null! abort rendering");
            return;
        }
        // Layout starts at mBeginPos, and that block keeps its offset so a page can start inside
        // it; every later block is reset first. The loop stops at the first block whose render
        // returns false, so mEndPos is that block's index, or size() when every remaining block
        // rendered.
        int i = mBeginPos;
        int size = size();
        Point p = createBeginPoint();
        for (; i < size; i++) {
            TextBlock dat = mDataList.get(i);
            if (i != mBeginPos) {
                dat.reset();
            }
            if (!dat.render(canvas, p)) {
                break;
            }
        }
        mEndPos = i;
        // The page counter and extra renderers are drawn after the text; with a null canvas the
        // counter is skipped.
        drawPageCount(canvas);
        Paint paint = mInfo.getPaint();
        for (Renderer renderer : mRenderers) {
            renderer.paint(canvas, paint);
        }
        // Set the shared paint's text size back to the font size after the renderers have used the
        // paint.
        mInfo.getPaint().setTextSize(mInfo.getFontSize());
        debugLog("rendering:" + Util.endCountTime(this) + "sec");
    }

    /**
     * ページカウントを描画.
     * @param canvas Canvas
     */
    public void drawPageCount(Canvas canvas) {
        if (canvas != null) {
            // The counter uses a 16-pixel size times the display scale and sits at x 20, y 20
            // times the scale; e.g. scale 2 gives 32 px text at y 40.
            mInfo.getPaint().setTextSize(16 * mScale);
            canvas.drawText(mCurrentPage + "/" + mAllPage + "ページ", 20, 20 * mScale, mInfo.getPaint());
            mInfo.getPaint().setTextSize(mInfo.getFontSize());
        }
    }

    /**
     * 次のページ.
     * @param canvas Canvas
     */
    public void paintNext(Canvas canvas) {
        // Draws the following page onto the canvas without moving to it. The indices and both
        // boundary blocks' offsets are saved, then next() and paint draw the next page with the
        // counter raised by one. Afterwards everything is restored and paint(null) rebuilds the
        // current layout.
        int begin = mBeginPos;
        int beginPage = -1;
        int endPage = -1;
        if (mBeginPos >= 0) {
            beginPage = mDataList.get(mBeginPos).getBeginPos();
            endPage = mDataList.get(mBeginPos).getEndPos();
        }
        int end = mEndPos;
        int nextBeginPage = -1;
        int nextEndPage = -1;
        if (mEndPos < size()) {
            nextBeginPage = mDataList.get(mEndPos).getBeginPos();
            nextEndPage = mDataList.get(mEndPos).getEndPos();
        }
        next();
        mCurrentPage++;
        paint(canvas);
        mCurrentPage--;
        mBeginPos = begin;
        mEndPos = end;
        if (beginPage > -1) {
            mDataList.get(mBeginPos).setBeginPos(beginPage);
            mDataList.get(mBeginPos).setEndPos(endPage);
        }
        if (nextBeginPage > -1) {
            mDataList.get(mEndPos).setBeginPos(nextBeginPage);
            mDataList.get(mEndPos).setEndPos(nextEndPage);
        }
        paint(null);
    }

    /**
     * 前のページ.
     * @param canvas Canvas
     */
    public void paintPrev(Canvas canvas) {
        // Same as paintNext, but draws the preceding page through prev(), with the counter lowered
        // by one while drawing.
        int begin = mBeginPos;
        int beginPage = -1;
        int endPage = -1;
        if (mBeginPos >= 0) {
            beginPage = mDataList.get(mBeginPos).getBeginPos();
            endPage = mDataList.get(mBeginPos).getEndPos();
        }
        int end = mEndPos;
        int nextBeginPage = -1;
        int nextEndPage = -1;
        if (mEndPos < size()) {
            nextBeginPage = mDataList.get(mEndPos).getBeginPos();
            nextEndPage = mDataList.get(mEndPos).getEndPos();
        }
        prev();
        mCurrentPage--;
        paint(canvas);
        mCurrentPage++;
        mBeginPos = begin;
        mEndPos = end;
        if (beginPage > -1) {
            mDataList.get(mBeginPos).setBeginPos(beginPage);
            mDataList.get(mBeginPos).setEndPos(endPage);
        }
        if (nextBeginPage > -1) {
            mDataList.get(mEndPos).setBeginPos(nextBeginPage);
            mDataList.get(mEndPos).setEndPos(nextEndPage);
        }
        String tag = "begin:" + mBeginPos + " beginBlock:" + beginPage
                + " end:" + mEndPos + " endBlock" + nextBeginPage;
        debugLog(tag);
        paint(null);
    }

    /**
     * @return 計算範囲
     */
    public Rect getBounds() {
        return mInfo.getRect();
    }

    /**
     * 計算範囲をセットする.
     * @param rect Rect
     */
    public void setBounds(final Rect rect) {
        Log.d(TAG, "setBounds");
        // A new area changes how many columns fit, so all pages are recounted and the current page
        // is located again.
        mInfo.setRect(rect);
        countPages();
    }

    /**
     * Moves p to the next column: x advances by one font spacing plus the inter-linear space, and
     * y returns to the top margin. Returns whether a whole column of font spacing width would
     * still fit before the right edge minus the inter-linear space; p is moved even when the
     * result is false.
     */
    static boolean breakLine(Point p, final Rect rect, final TextInfo info) {
        int interLinearSpace = info.getInterLinearSpace();
        int fontSpacing = (int) info.getPaint().getFontSpacing();
        p.x += (fontSpacing + interLinearSpace);
        p.y = info.getMarginY();
        int x = p.x;
        x += fontSpacing;
        return x <= (rect.right - interLinearSpace);
    }

    /**
     * debug.
     */
    public void dump() {
        Log.d(TAG, "size=" + size());
        Log.d(TAG, "contentsSize=" + contentsSize());
        for (TextBlock dat : mDataList) {
            dat.dump();
        }
    }

    /** for check text only after start tag. */
    private Stack<String> tagStack = new Stack<String>();

    /**
     * 要素の追加.
     * @param rec record
     */
    private void add(TextBlock rec) {
        // Stores the block's index in this list inside the block, so each block knows its own
        // position.
        mDataList.add(rec);
        rec.setPosition(mDataList.size() - 1);
    }

    /**
     * 開始タグ.
     * @param name タグ名
     * @param index index
     */
    @Override public void handleStartTag(final String name, final int index) {
        // Start tags are lowercased. body turns text collection on; h1, h2, b, rp and rt are
        // pushed; rb only sets a flag and never goes on the stack. a and any other tag are
        // ignored.
        String tagName = name.toLowerCase(Locale.JAPAN);
        if ("body".equals(tagName)) {
            isRead = true;
        } else if ("h1".equals(tagName)) {
            tagStack.push(tagName);
        } else if ("h2".equals(tagName)) {
            tagStack.push(tagName);
        } else if ("b".equals(tagName)) {
            tagStack.push(tagName);
        } else if ("rp".equals(tagName)) {
            tagStack.push("rp");
        } else if ("rt".equals(tagName)) {
            tagStack.push("rt");
        } else if ("rb".equals(tagName)) {
            isRb = true;
        } else if ("a".equals(tagName)) {
        }
    }

    /**
     * 終了タグ.
     *
     * @param name タグ名
     * @param index index
     */
    @Override public void handleEndTag(final String name, final int index) {
        // End tag names are compared as given, without the lowercasing used for start tags. h1, h2
        // and b must match the top of the stack or pop throws; rp and rt pop whatever is on top.
        if ("body".equals(name)) {
            isRead = false;
        } else if ("h1".equals(name)) {
            pop(name);
        } else if ("h2".equals(name)) {
            pop(name);
        } else if ("b".equals(name)) {
            pop(name);
        } else if ("rp".equals(name)) {
            tagStack.pop();
        } else if ("rb".equals(name)) {
            isRb = false;
        } else if ("rt".equals(name)) {
            tagStack.pop();
        }
    }

    /**
     * 要素を処理する.
     *
     * @param str String
     * @param index index
     */
    @Override public void handleText(final String str, final int index) {
        // Text outside body is dropped.
        if (isRead) {
            boolean needBr = false;
            TextBlock newRecord = new TextBlock(mInfo);
            if (!tagStack.isEmpty()) {
                // end tag check
                String tag = tagStack.peek();
                // Heading text gets its tag and is followed by a Br block, so a break follows each
                // heading text block.
                if ("h1".equals(tag)) {
                    newRecord.setTag(tag);
                    needBr = true;
                } else if ("h2".equals(tag)) {
                    newRecord.setTag(tag);
                    needBr = true;
                } else if ("b".equals(tag)) {
                    newRecord.setTag(tag);
                } else if ("rb".equals(tag)) {
                    // rbは要らない
                } else if ("rp".equals(tag)) {
                    // Text inside rp is dropped.
                    return;
                } else if ("rt".equals(tag)) {
                    // Ruby text attaches to the last block. A block whose text is empty (added for
                    // an img inside rb) takes the ruby text as its own text; otherwise the text
                    // becomes that block's ruby.
                    TextBlock rec = mDataList.get(mDataList.size() - 1);
                    if (rec != null) {
                        if ("".equals(rec.getText())) {
                            rec.setText(str);
                        } else {
                            rec.setRuby(str);
                        }
                    }
                    return;
                }
            }
            // 要素を保存
            newRecord.setText(str);
            add(newRecord);
            if (needBr) {
                add(new Br(mInfo));
            }
        }
    }

    /**
     * True between the body start and end tags; only then does handleText store blocks.
     */
    boolean isRead = false;

    /**
     * True between the rb start and end tags; handleSimpleTag uses it to add a placeholder block
     * for an img inside rb.
     */
    boolean isRb = false;

    /**
     * 単体タグを処理する.
     * rb, rt, ruby以外の単体タグ(br等)を処理する.
     *
     * @param name タグ名
     * @param index index
     */
    @Override public void handleSimpleTag(final String name, final int index) {
        // Each br becomes its own Br block, which the backward page scan treats as a paragraph
        // boundary.
        if ("br".equals(name)) {
            add(new Br(mInfo));
        } else if ("img".equals(name)) {
            // imgが出たら中身0のブロックを追加
            if (!tagStack.isEmpty()) {
                // An img inside rt adds a block with null text; an img inside rb adds one with
                // empty text, which later rt text fills in.
                String tag = tagStack.peek();
                if ("rt".equals(tag)) {
                    TextBlock rec = new TextBlock(mInfo);
                    rec.setText(null);
                    add(rec);
                }
            }
            if (isRb) {
                TextBlock rec = new TextBlock(mInfo);
                rec.setText("");
                add(rec);
            }
        } else if ("a".equals(name)) {
        }
    }

    @Override public void handleAttribute(final String name, final String value, int index) {
        // do nothing
    }

    /**
     * 終了時.
     */
    @Override public void onParseEnd() {
        Log.d(TAG, "all text block:" + mDataList.size());
    }

    /**
     * タグの削除.
     * @param name タグ名
     */
    private void pop(final String name) {
        // Pops the top tag and throws if it is not the expected name; on an empty stack, Stack.pop
        // itself throws EmptyStackException.
        boolean isWrong = true;
        String tag = tagStack.pop();
        if (name != null && name.equals(tag)) {
            isWrong = false;
        }
        if (isWrong) {
            throw new RuntimeException("タグ構造の不正::" + name
                    + "::" + tag);
        }
    }

    /**
     * ページ数を取得.
     * @return ページ数
     */
    public int getPageCount() {
        // Set by countPages; 0 before the first count.
        return mAllPage;
    }
}
