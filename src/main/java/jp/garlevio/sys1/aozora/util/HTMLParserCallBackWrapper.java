/*
 * Default HTMLParserCallback that logs each tag, attribute and text event under the class name,
 * does nothing when parsing ends and never asks the parser to stop. Subclasses override only the
 * events they need.
 */
package jp.garlevio.sys1.aozora.util;

/**
 * HTMLParserの拡張しやすいようにしただけのクラス
 */
public class HTMLParserCallBackWrapper implements HTMLParserCallback {

    private static final String TAG = HTMLParserCallBackWrapper.class.getSimpleName();

    @Override
    public void handleStartTag(String name, int offset) {
        Log.d(TAG, "start:" + name);
    }

    @Override
    public void handleEndTag(String name, int offset) {
        Log.d(TAG, "end:" + name);
    }

    @Override
    public void handleAttribute(String name, String value, int offset) {
        Log.d(TAG, "attr:" + name + "=" + value);
    }

    @Override
    public void handleText(String text, int offset) {
        Log.d(TAG, "txt:" + text);
    }

    @Override
    public void handleSimpleTag(String text, int offset) {
        Log.d(TAG, "simple:" + text);
    }

    @Override
    public void onParseEnd() {
        return;
    }

    @Override
    public boolean isAbort() {
        // Returning false lets HTMLParser.parse run through the whole input.
        return false;
    }
}
