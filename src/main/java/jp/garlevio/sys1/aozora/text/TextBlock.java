/*
 * Holds one run of text with an optional ruby and a tag, and lays it out top to bottom in
 * right-to-left columns inside the rectangle of a shared TextInfo. render draws forward from
 * mBeginPos and moves the caller's Point as it goes, then records where it stopped in mEndPos.
 * When a column fills, it calls VerticalRenderer.breakLine; a false result stops drawing, and
 * next() lets a later call resume from that spot. renderReverse replays the same layout without
 * drawing and reports where the breaks fall. Each character is drawn plain, shifted, or rotated 90
 * degrees according to the character sets below.
 */
package jp.garlevio.sys1.aozora.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.garlevio.sys1.aozora.util.Log;

public class TextBlock {
	private static final String TAG = TextBlock.class.getSimpleName();
	private String mTag;
	private String mText;;
	private String mRuby;
	private int position;
	/**
	 * mBeginPos and mEndPos bound the part of mText covered by the most recent render call.
	 */
	private int mBeginPos = 0;
	private int mEndPos = 0;
	private TextInfo textInfo;

	// 縦組回転必要文字
	private static final String rotateStr0 = "\uff1d\u2260\u2266\u2267\u2208\u220b\u2286\u2287\u2282\u2283\u222a\u2229\u2190\u2191\u2192\u2193";
	private static final String rotateStr1 = "\uff1e\u226b\u300d\u30fc\u2212\u300f\uff5d\uff09\u300b\u3011\u3015\uff3d\u3009\uff5c\u2015";
	private static final String rotateStr2 = "\uff1c\u226a\u300c\u300e\uff5b\uff08\u300a\u3010\u3014\uff3b\u3008";
	private static final String rotateStr3 = "1234567890^\\qwertyuiop@asdfghjklzxcvbnm #$%|QWERTYUIOPASDFGHJKLZXCVBNM_\uff87\uff8c\uff71\uff73\uff74\uff75\uff94\uff95\uff96\uff9c\uff8e\uff8d\uff80\uff83\uff72\uff7d\uff76\uff9d\uff85\uff86\uff97\uff7e\uff81\uff84\uff7c\uff8a\uff77\uff78\uff8f\uff89\uff98\uff9a\uff79\uff91\uff82\uff7b\uff7f\uff8b\uff7a\uff90\uff93\uff88\uff99\uff92\uff9b\uff66";
	private static final String rotateStr4 = "-;:],./)!\"&=+*}>?\uff9e\uff9f\uff69\uff6a\uff6b\uff6c\uff6d\uff6e\uff63\uff68\uff6f\uff61\uff64\uff65";
	private static final String rotateStr5 = "(['`~{<\uff62";
	private static final String rotateStr6 = "\u250f\u2501\u2513\u2503\u251b\u2517";
	private static final String rotateStr7 = "\u2015\uff5e\u2026\u2025\uff1a";
	private static final String sepStr = "\u3001\u3002\uff0c";
	private static final String dangleStr = "\u3005\u30fd\u30fe\u309d\u309e\uff01\uff1f";
	private static final String smallStr = "\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u30a1\u30a3\u30a5\u30a7\u30a9\u30f5\u30f6\u30c3\u30e3\u30e5\u30e7";

	/**
	 * Null-safe equality check: a null text matches only a null argument.
	 */
	public boolean isMatchText(String text) {
		return mText == null ? text == null : mText.equals(text);
	}


	/**
	 * When no text is set yet, the string becomes the text itself. It becomes the ruby only if
	 * text is already present.
	 */
	public void setRuby(String ruby) {
		if (mText == null) {
			mText = ruby;
		} else {
			mRuby = ruby;
		}
	}


	public void setText(String text) {
		mText = text;
	}

	public String getText() {
		return mText;
	}

	public void setTag(String tag) {
		mTag = tag;
	}


	public int getPosition() {
		return position;
	}



	public void setPosition(int pos) {
		position = pos;
	}


	public String getTag() {
		return mTag;
	}


	/**
	 * Returns 0 when no text is set, so callers can size an empty block without a null check.
	 */
	public int size() {
		return mText != null ? mText.length() : 0;
	}


	public void reset() {
		mBeginPos = 0;
		mEndPos = 0;
	}


	/**
	 * True when the last render stopped early. For example, with 10 characters and mEndPos 6, four
	 * characters are still left to draw.
	 */
	public boolean isContinue() {
		return mEndPos < mText.length();
	}

	public boolean isPrevContinue() {
		return mBeginPos > 0;
	}


	/**
	 * Moves the start to where the last render stopped, so the next render resumes in the new
	 * column.
	 */
	public void next() {
		mBeginPos = mEndPos;
	}

	public void setBeginPos(int pos) {
		mBeginPos = pos;
	}
	
	public void setEndPos(int pos) {
		mEndPos = pos;
	}


	public boolean hasRuby() {
		return mRuby != null;
	}

	public TextBlock(TextInfo textInfo) {
		this.textInfo = textInfo;
	}

	private int getFontWidth() {
		return (int) textInfo.getPaint().getFontSpacing();
	}


	public void dump() {
		Log.d(TAG, toString());
	}


	@Override
	public String toString() {
		return "TextBlock [mTag=" + mTag + ", mRuby=" + mRuby + ", mText=" + ("\n".equals(mText) ? "<br/>" : mText) + "]";
	}


	public int getBeginPos() {
		return mBeginPos;
	}

	public int getEndPos() {
		return mEndPos;
	}

	
	/**
	 * Applies the tag's text size to the shared paint before choosing a path. The result is true
	 * while the current column still lies inside the rectangle and false when space has run out.
	 */
	public boolean render(Canvas canvas, Point point) {
		setting(mTag);

		if (mRuby != null) {
			return drawRuby(canvas, point);
		} else {
			return drawText(canvas, point);
		}
	}


	/**
	 * Returns the recorded break points, or null when the block causes no break.
	 */
	public List<Point> renderReverse(Canvas canvas, Point point, int pos) {
		setting(mTag);
		
		if (mRuby != null) {
			return drawRubyReverse(canvas, point, pos);
		} else {
			return drawTextReverse(canvas, point, pos);
		}
	}

	/**
	 * Draws from mBeginPos to the end of the text or until breakLine refuses a new column. Passing
	 * a null canvas still moves the point, so the call can serve as a measuring pass.
	 */
	private boolean drawText(Canvas canvas, Point point) {
		Rect rect = textInfo.getRect();
		int leftSpace = textInfo.getInterLinearSpace();
		
		int CONVERT_H = getFontSize(mTag);

		boolean ret = false;

		int curPos = mBeginPos;
		int len = size();
		// Columns are counted from the right edge. With right 1000, point.x 0 and size 20, cx =
		// 1000 - 20 = 980.
		int cx = convertX(point.x + CONVERT_H, rect.right);

		int i;
		for (i = curPos; i < len; ++i) {
			char ch = mText.charAt(i);
			if (ch == '\n') {
				if (!VerticalRenderer.breakLine(point, rect, textInfo)) {
					// The loop exits before its own increment, so i is bumped here to count the
					// newline as consumed.
					++i;
					break;
				} else {
					cx = convertX(point.x + CONVERT_H, rect.right);
				}
			} else {
				if (canvas != null) {
					drawChar(canvas, textInfo.getPaint(), ch, cx, point.y + CONVERT_H);
				}
				point.y += CONVERT_H;
			}

			// At the end of the text, next is 0. A following 。, 、 or 」 skips the column-end check
			// so that mark stays in the same column as the character before it.
			char next = i + 1 < len ? mText.charAt(i + 1) : 0;
			if (isHanging(next)) {
				continue;
			}

			// 文字が途中で切れないように改行
			if (point.y + CONVERT_H + CONVERT_H >= rect.bottom - textInfo.getMarginBottom() - 0) {
				if (!VerticalRenderer.breakLine(point, rect, textInfo)) {
					++i;
					break;
				} else {
					cx = convertX(point.x + CONVERT_H, rect.right);
				}
			}
		}

		// i is the index of the first character not drawn, or the text length if the whole text
		// was drawn.
		mEndPos = i;

		if (point.x + CONVERT_H <= rect.right - leftSpace) {
			ret = true;
		}

		return ret;
	}


	/**
	 * Draws the base text and ruby together as one unit that never splits across columns. The
	 * shorter of the two is centred against the taller one.
	 */
	private boolean drawRuby(Canvas canvas, Point point) {
		Rect rect = textInfo.getRect();
		
		boolean ret = true;

		Paint paint = textInfo.getPaint();
		
		int CONVERT_H = getFontSize(mTag);
		int leftSpace = textInfo.getInterLinearSpace();

		// For example, 2 base characters at size 20 give 40. Measured with the font size set to
		// the inter-line space, 3 ruby characters of width 10 give 30, so all = 40.
		int textHeight = mText.length() * CONVERT_H;

		int tempWidth = textInfo.getFontSize();
		textInfo.setFontSize(textInfo.getInterLinearSpace());
		int rubyWidth = getFontWidth();
		int rubyHeight = rubyWidth * mRuby.length();
		int all = textHeight > rubyHeight ? textHeight : rubyHeight;
		textInfo.setFontSize(tempWidth);

		// If the whole unit cannot fit, a new column is tried first. When none is available, false
		// is returned and mEndPos is left unchanged.
		if ((point.y + all >= rect.bottom - textInfo.getMarginBottom())) {
			if (!VerticalRenderer.breakLine(point, rect, textInfo)) {
				ret = false;
				return ret;
			}
		}

		int cx = convertX(point.x + CONVERT_H, rect.right);

		if (textHeight > rubyHeight) {
			int cy = point.y + CONVERT_H;
			// textが高い場合
			for (int i = 0; i < mText.length(); ++i) {
				if (canvas != null) {
					drawChar(canvas, paint, mText.charAt(i), cx, cy);
				}
				cy += CONVERT_H;
			}
			// Centres the ruby using the example above: cy = y + 10 + (40 - 30) / 2 = y + 15.
			cy = point.y + rubyWidth + (textHeight - rubyHeight) / 2;
			textInfo.setFontSize(textInfo.getInterLinearSpace());
			// ルビは文字列の中央に揃える
			for (int i = 0; i < mRuby.length(); ++i) {
				if (canvas != null) {
					drawRuby(canvas, paint, cx, cy, i, CONVERT_H);
				}
				cy += rubyWidth;
			}
			textInfo.setFontSize(tempWidth);
		} else {
			// rubyが高い場合
			int cy = point.y + rubyWidth;
			textInfo.setFontSize(textInfo.getInterLinearSpace());
			// ルビの位置は、ルビ開始地点での文字の高さと同じ位置から
			for (int i = 0; i < mRuby.length(); ++i) {
				if (canvas != null) {
					drawRuby(canvas, paint, cx, cy, i, CONVERT_H);
				}
				cy += rubyWidth;
			}
			cy = point.y + CONVERT_H + (rubyHeight - textHeight) / 2;
			textInfo.setFontSize(tempWidth);
			for (int i = 0; i < mText.length(); ++i) {
				if (canvas != null) {
					drawChar(canvas, paint, mText.charAt(i), cx, cy);
				}
				cy += CONVERT_H;
			}
		}

		// Because the unit is atomic, a completed ruby block always covers its full text.
		mEndPos = mText.length();

		point.y += all;

		// After the unit, a new column starts if fewer than two character heights remain. The
		// result is false when no further column is available.
		if ((point.y + CONVERT_H + CONVERT_H >= rect.bottom - textInfo.getMarginBottom())
				&& !VerticalRenderer.breakLine(point, rect, textInfo)) {
			// end
			ret = false;
		} else {
			ret = point.x + CONVERT_H <= rect.right - leftSpace;
		}
		return ret;

	}


	/**
	 * Advances the point for characters 0 to max without drawing. Each forced break is recorded as
	 * a PointInfo of (pos, index after the break), inserted at the front so the latest break comes
	 * first.
	 */
	private List<Point> drawTextReverse(Canvas canvas, Point point, int pos) {
		List<Point> ret = new ArrayList<Point>();
		Rect rect = textInfo.getRect();
		int CONVERT_H = getFontSize(mTag);

		int len = mText.length();

		int cx = convertX(point.x + CONVERT_H, rect.right);

		int max = len;
		if (isPrevContinue()) {
			// When the block resumed partway through, only the part before mBeginPos is replayed.
			max = mBeginPos;
		}

		for (int i = 0; i < max; ++i) {
			if (this instanceof Br) {
				throw new RuntimeException("find Br!::pos=" + pos);
			}
			
			point.y += CONVERT_H;

			char next = i + 1 < max ? mText.charAt(i + 1) : 0;
			if (isHanging(next)) {
				continue;
			}

			if (point.y + CONVERT_H + CONVERT_H >= rect.bottom - textInfo.getMarginBottom() - 0) {
				VerticalRenderer.breakLine(point, rect, textInfo);
				PointInfo pp = new PointInfo(pos, i + 1);
				pp.block = this;
				ret.add(0, pp);
			}
		}
		return ret.isEmpty() ? null : ret;
	}

	/**
	 * Uses the same size calculation as drawRuby but only moves the point. It returns the -3 and
	 * -2 markers in the order they occur, or null when there are none.
	 */
	private List<Point> drawRubyReverse(Canvas canvas, Point point, int pos) {
		List<Point> ret = new ArrayList<Point>();
		Rect rect = textInfo.getRect();

		int CONVERT_H = getFontSize(mTag);

		int textHeight = mText.length() * CONVERT_H;

		int tempWidth = textInfo.getFontSize();
		textInfo.setFontSize(textInfo.getInterLinearSpace());
		int rubyHeight = getFontWidth() * mRuby.length();
		int all = textHeight > rubyHeight ? textHeight : rubyHeight;
		textInfo.setFontSize(tempWidth);

		// -3: ルビブロックの手前で改行
		if ((point.y + all >= rect.bottom - textInfo.getMarginBottom())) {
			VerticalRenderer.breakLine(point, rect, textInfo);
			ret.add(new Point(pos, -3));
		}

		point.y = all + point.y;

		// -2: ルビブロックの後で改行
		if ((point.y + CONVERT_H + CONVERT_H >= rect.bottom - textInfo.getMarginBottom())) {
			VerticalRenderer.breakLine(point, rect, textInfo);
			ret.add(new Point(pos, -2));
		}

		return ret.isEmpty() ? null : ret;
	}
	
	private boolean isHanging(char ch) {
		// 行頭に来てはいけない文字
		return ch == '。' || ch == '、' || ch == '」';
	}


	/**
	 * Converts a distance measured from the right edge into an x coordinate.
	 */
	private int convertX(int height, int limit) {
		return limit - height;
	}


	/**
	 * isRotateString may shift p in place before drawing. The plain path draws with the TextInfo
	 * paint, and the rotated path uses the paint argument.
	 */
	private void drawChar(Canvas canvas, Paint paint, char ch, int cx, int cy) {
		String s = Character.toString(ch);
		Point p = new Point(cx, cy);
		if (isRotateString(s, p, (int) textInfo.getPaint().getFontSpacing())) {
			rotateStr(s, p.x, p.y, canvas, paint);
		} else {
			canvas.drawText(s, p.x, p.y, textInfo.getPaint());
		}
	}

	/**
	 * Ruby is drawn one column width to the right of the base text, at cx + CONVERT_H.
	 */
	private void drawRuby(Canvas canvas, Paint paint, int cx, int cy, int i, int CONVERT_H) {
		Point p = new Point(cx + CONVERT_H, cy);
		if (isRotateString(Character.toString(mRuby.charAt(i)), p, (int) textInfo.getPaint().getFontSpacing())) {
			rotateStr("" + mRuby.charAt(i), p.x, p.y, canvas, paint);
		} else {
			canvas.drawText(Character.toString(mRuby.charAt(i)), cx + CONVERT_H, cy, textInfo.getPaint());
		}
	}
	// 縦書き時に回転させる必要があるか
	public boolean isRotateString(String str, Point p, int h) {
		boolean ret = false;
		if (sepStr.indexOf(str) != -1) {
			// 、　。で回転させず位置を修正
			p.x += h / 1.6;
			p.y += -(h / 1.6);
		} else if (smallStr.indexOf(str) != -1) {
			// 小文字の位置を修正
			p.y += -(h / 6);
			p.x += (h / 7);
		} else if (rotateStr7.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr0.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr1.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr2.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr4.indexOf(str) != -1 || rotateStr5.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr3.indexOf(str) != -1) {
			// 回転
			ret = true;
		} else if (rotateStr6.indexOf(str) != -1) {
			ret = true;
		}
		return ret;
	}


	/**
	 * save and restore keep the 90-degree rotation around (x, y) from affecting later drawing. The
	 * bitmap path builds an h by h image, rotates and mirrors it, then places it at x + h/5 and y
	 * - h/1.1.
	 */
	public void rotateStr(String str, int x, int y, Canvas canvas, Paint p) {
		// 「ー」はビットマップ上で回転・反転して描画する
		float h = p.getFontSpacing();
		if (!str.equals("\u30fc")) {
			canvas.save();
			canvas.rotate(90, x, y);
			canvas.drawText(str, (float) x - (float) (h * 0.9), (float) y - (float) (h * 0.1), p);
			canvas.restore();
		} else {
			Bitmap bm = Bitmap.createBitmap((int) h, (int) h, Bitmap.Config.ARGB_8888);
			Canvas cv = new Canvas(bm);
			cv.save();
			cv.rotate(90, bm.getWidth() / 2, bm.getHeight() / 2);
			cv.scale(1f, -1f, bm.getWidth() / 2, bm.getHeight() / 2);
			cv.drawText(str, 0, h - p.getFontMetrics().bottom, p);
			cv.restore();
			canvas.drawBitmap(bm, (int) (h / 5.0) + x, y - (int) (h / 1.1), p);
		}
	}


	private void setting(String tag) {
		textInfo.getPaint().setTextSize(getFontSize(tag));
	}


	/**
	 * h1 scales the base size by 1.5 and h2 by 1.2, truncated to int. For example, base 20 gives
	 * 30 for h1 and 24 for h2.
	 */
	private int getFontSize(String tag) {
		return "h1".equals(tag) ? (int) (textInfo.getFontSize() * 1.5) : "h2".equals(tag) ? (int) (textInfo.getFontSize() * 1.2) : textInfo.getFontSize();
	}
}
