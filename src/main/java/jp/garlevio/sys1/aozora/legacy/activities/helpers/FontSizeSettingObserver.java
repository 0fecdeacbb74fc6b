/*
 * Forwards the three font size dialog events, delivered through Otto's @Subscribe methods, to
 * callback objects supplied at construction. Each subscriber passes its event unchanged to the
 * matching callback, and key() returns one fixed string for this observer.
 */
package jp.garlevio.sys1.aozora.legacy.activities.helpers;

import com.squareup.otto.Subscribe;

import jp.garlevio.sys1.aozora.legacy.dialogs.FontSizeSettingDialog;
import jp.garlevio.sys1.aozora.legacy.dialogs.Observer;

/**
 * フォントサイズ設定用のオブザーバ
 *
 */
public class FontSizeSettingObserver implements Observer {
    private static final String KEY = "font_size_settings";

    public static interface OnSeekEvent {
        void event(FontSizeSettingDialog.SeekEvent e);
    }

    public static interface OnCancelEvent {
        void event(FontSizeSettingDialog.CancelEvent e);
    }

    public static interface OnFontSizeChangedEvent {
        void event(FontSizeSettingDialog.SizeChangedEvent e);
    }

    /**
     * The callbacks are public and may be swapped after construction; a null callback makes its
     * subscriber method throw NullPointerException when that event arrives.
     */
    public OnFontSizeChangedEvent onFontSizeChangedEvent;
    public OnSeekEvent onSeekEvent;
    public OnCancelEvent onCancelEvent;

    public FontSizeSettingObserver(OnFontSizeChangedEvent onFontSizeChangedEvent,
            OnSeekEvent onSeekEvent, OnCancelEvent onCancelEvent) {
        this.onFontSizeChangedEvent = onFontSizeChangedEvent;
        this.onSeekEvent = onSeekEvent;
        this.onCancelEvent = onCancelEvent;
    }

    /**
     * Otto invokes this for every posted SizeChangedEvent while the observer is registered on the
     * bus.
     */
    @Subscribe
    public void onFontSizeChanged(FontSizeSettingDialog.SizeChangedEvent e) {
        this.onFontSizeChangedEvent.event(e);
    }

    @Subscribe
    public void onSeek(FontSizeSettingDialog.SeekEvent e) {
        this.onSeekEvent.event(e);
    }

    @Subscribe
    public void onCancel(FontSizeSettingDialog.CancelEvent e) {
        this.onCancelEvent.event(e);
    }

    @Override
    public String key() {
        return KEY;
    }
}
