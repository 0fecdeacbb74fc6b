/*
 * Streams markup through Jericho's StreamedSource and reports each segment to an
 * HTMLParserCallback as an end tag, a self-closing tag, a start tag or text. A tag's attributes
 * are reported right after the tag itself. Tag names are cut from each segment's text with regular
 * expressions. The loop stops early once isAbort returns true, and onParseEnd is called after the
 * loop.
 */
package jp.garlevio.sys1.aozora.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.garlevio.sys1.aozora.common.util.Util;

import net.htmlparser.jericho.Attribute;
import net.htmlparser.jericho.Attributes;
import net.htmlparser.jericho.MasonTagTypes;
import net.htmlparser.jericho.MicrosoftTagTypes;
import net.htmlparser.jericho.PHPTagTypes;
import net.htmlparser.jericho.Segment;
import net.htmlparser.jericho.StreamedSource;

/**
 * XMLなようなものをスタックを使わず当たり判定的なものでパースする超手抜き実装
 * 開始タグ,終了タグ,属性について順番にコールバックして吐き出すだけの簡単なお仕事
 */
public class HTMLParser {

    private static final String TAG = HTMLParser.class.getSimpleName();

    /**
     * Captures the name up to the first space or slash, so "<ruby class=x>" gives "ruby".
     */
    private static final String STARTTAG = "^<([^/ ]+).*?>";

    private static final String ENDTAG = "^</([^ ]+)>";

    /**
     * Unlike the other two patterns, this one is not anchored; backtracking makes both "<br/>" and
     * "<br />" capture "br".
     */
    private static final String SIMPLETAG = "<([^ ]+)[ ]*.*/>";

    /**
     * パース処理
     *
     * @param reader 入力
     * @param callback コールバック
     */
    public static void parse(Reader reader, HTMLParserCallback callback) throws IOException {

        // The extra tag types are registered on each call so that Jericho treats them as tags; the
        // PHP short form is removed again right afterwards.
        MicrosoftTagTypes.register();
        PHPTagTypes.register();
        PHPTagTypes.PHP_SHORT.deregister();
        MasonTagTypes.register();

        StreamedSource streamedSource = new StreamedSource(reader);
        Iterator<Segment> ite = streamedSource.iterator();
        Pattern start = Pattern.compile(STARTTAG);
        Pattern end = Pattern.compile(ENDTAG);
        Pattern simple = Pattern.compile(SIMPLETAG);
        Segment segment;
        String str;

        Util.startCountTime(callback);
        while (ite.hasNext()) {
            segment = ite.next();
            str = segment.toString();
            // 改行と"<!"で始まるものは読み飛ばす
            if ("\n".equals(str) || str.startsWith("<!")) continue;
            // Line breaks are stripped only after the skip check, so text that spans lines is
            // reported as one line.
            str = str.replace("\n","");
            // The self-closing test must come before the generic start-tag test, because "<br/>"
            // also ends with ">".
            if (str.startsWith("</")) {
                // 終了タグ
                callback.handleEndTag(getGroup(end, str, 1), 0);
            } else if (str.startsWith("<") && str.endsWith("/>")) {
                // 自己完結タグ
                callback.handleSimpleTag(getGroup(simple, str, 1), 0);
                // Attributes come from Jericho's parse of the original segment, not from the
                // newline-stripped string.
                attribute(segment, callback);
            } else if (str.startsWith("<") && str.endsWith(">")) {
                // 開始タグ
                callback.handleStartTag(getGroup(start, str, 1), 0);
                attribute(segment, callback);
            } else {
                // テキスト
                callback.handleText(str, 0);
            }
            // Checked only after a segment has been fully reported, so an abort takes effect
            // before the next segment is read.
            if (callback.isAbort()) break;
        }
        streamedSource.close();
        Log.d(TAG, "parse::" + Util.endCountTime(callback) + "sec");
        callback.onParseEnd();
    }

    private static void attribute(Segment segment, HTMLParserCallback callback) {
        Attributes attrs = segment.parseAttributes();
        if (attrs == null) return;
        int length = attrs.size();
        Attribute attr;
        for (int i = 0; i < length; i++) {
            attr = attrs.get(i);
            callback.handleAttribute(attr.getKey(), attr.getValue(), 0);
        }
    }

    /**
     * パース処理(文字列から)
     *
     * @param text テキスト
     * @param callback コールバック
     */
    public static void parse(String text, HTMLParserCallback callback) throws IOException {
        StringReader reader = new StringReader(text);
        HTMLParser.parse(reader, callback);
        reader.close();
    }

    /**
     * Returns null when the pattern finds nothing, and that null is passed to the callback as the
     * tag name.
     */
    private static String getGroup(Pattern pattern, String str, int index) {
        Matcher matcher = pattern.matcher(str);
        if(matcher.find()) {
            return matcher.group(index);
        } else {
            return null;
        }
    }
}
