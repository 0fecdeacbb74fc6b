/*
 * Moves the arguments of a font size dialog through its Bundle: newBuilder captures five values,
 * build() creates the dialog with them stored under fixed keys, and read() takes them from the
 * dialog's arguments and hands each to a setter. The key strings in read() and build() must match
 * exactly, so renaming one side alone breaks the round trip.
 */
package jp.garlevio.sys1.aozora.legacy.dialogs;

import android.os.BaseBundle;
import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class FontSizeSettingDialogCreator extends FragmentCreator {

    /**
     * Expects arguments set by Builder.build(); getArguments() returns null for a dialog created
     * without them, and the first getInt then throws NullPointerException.
     */
    public static void read(FontSizeSettingDialog _target) {
        BaseBundle args = _target.getArguments();
        // Bundle.getInt returns 0 for a missing key, so an absent value reaches checkRequire as 0.
        int _oldSize = args.getInt("oldSize");
        checkRequire(_oldSize, "oldSize");
        _target.setOldSize(_oldSize);
        int _title = args.getInt("title");
        checkRequire(_title, "title");
        _target.setTitle(_title);
        int _min = args.getInt("min");
        checkRequire(_min, "min");
        _target.setMin(_min);
        int _max = args.getInt("max");
        checkRequire(_max, "max");
        _target.setMax(_max);
        String _eventKey = args.getString("eventKey");
        checkRequire(_eventKey, "eventKey");
        _target.setEventKey(_eventKey);
    }

    public static Builder newBuilder(int oldSize, int title, int min, int max, String eventKey) {
        Builder builder = new Builder();
        builder._oldSize = oldSize;
        builder._title = title;
        builder._min = min;
        builder._max = max;
        builder._eventKey = eventKey;
        return builder;
    }

    public static final class Builder {
        private int _oldSize;

        private int _title;

        private int _min;

        private int _max;

        private String _eventKey;

        private Builder() {
        }

        public FontSizeSettingDialog build() {
            FontSizeSettingDialog fragment__ = new FontSizeSettingDialog();
            Bundle args = new Bundle();
            args.putInt("oldSize", _oldSize);
            args.putInt("title", _title);
            args.putInt("min", _min);
            args.putInt("max", _max);
            args.putString("eventKey", _eventKey);
            fragment__.setArguments(args);
            return fragment__;
        }
    }
}
