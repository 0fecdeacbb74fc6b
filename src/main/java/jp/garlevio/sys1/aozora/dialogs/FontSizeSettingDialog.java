/*
 * Font-size picker dialog whose slider position is the size minus 15, so position 0 means size 15.
 * The starting size comes from the fragment arguments set by newInstance. While the slider moves,
 * each change posts a SeekEvent and updates the label. OK posts a FontSizeChangedEvent with the
 * slider's size, and Cancel posts a CancelEvent with the starting size. Every event goes out
 * through post from DialogFragmentBase.
 */
package jp.garlevio.sys1.aozora.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.garlevio.sys1.aozora.R;

public class FontSizeSettingDialog extends DialogFragmentBase {

    public static final String TAG = FontSizeSettingDialog.class.getSimpleName();

    /**
     * Added to the slider position to get a size, so position 7 gives 22; the listener below uses
     * the literal 15, so both must change together.
     */
    public static final int DEFAULT_FONT_SIZE_OFFSET = 15;

    private static final String ARGS_OLD_FONT_SIZE = "old_font_size";

    public static class CancelEvent {
        int oldSize;

        public CancelEvent(int oldSize) {
            this.oldSize = oldSize;
        }

        public int getOldSize() {
            return oldSize;
        }
    }

    public static class FontSizeChangedEvent {
        int newFontSize;

        public FontSizeChangedEvent(int newFontSize) {
            this.newFontSize = newFontSize;
        }

        public int getNewFontSize() {
            return newFontSize;
        }
    }

    public static class SeekEvent {
        /**
         * Despite the getter name, this holds a font size already offset by 15, not the raw slider
         * position.
         */
        int progress;

        public SeekEvent(int progress) {
            this.progress = progress;
        }

        public int getProgress() {
            return progress;
        }
    }

    /**
     * The size travels in the arguments bundle and is read back in onCreateDialog.
     */
    public static FontSizeSettingDialog newInstance(int fontSize) {
        FontSizeSettingDialog dialog = new FontSizeSettingDialog();
        Bundle args = new Bundle();
        args.putInt(ARGS_OLD_FONT_SIZE, fontSize);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), 2130903112, null);

        final SeekBar bar = (SeekBar) view.findViewById(R.id.seekbar);
        final TextView text = (TextView) view.findViewById(R.id.value);

        final int oldFontSize = getArguments().getInt(ARGS_OLD_FONT_SIZE);
        // Set before the listener is attached, so the initial position posts no SeekEvent; for
        // example, a starting size of 20 puts the slider at 5 and the label shows 20.
        bar.setProgress(oldFontSize - 15);
        text.setText(Integer.toString(oldFontSize));

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Also posts on release, so a drag usually ends with a repeated SeekEvent for the
                // last position.
                int newFontSize = 15 + seekBar.getProgress();
                post(new SeekEvent(newFontSize));
                text.setText(Integer.toString(newFontSize));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the size from the bar rather than the progress argument and ignores
                // fromUser, so programmatic changes post too.
                int newFontSize = 15 + seekBar.getProgress();
                post(new SeekEvent(newFontSize));
                text.setText(Integer.toString(newFontSize));

            }
        });

        return new AlertDialog.Builder(getActivity())
                .setTitle("フォントサイズ設定")
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same mapping as the listener: position 5 posts a new size of 20.
                        int newFontSize = bar.getProgress() + DEFAULT_FONT_SIZE_OFFSET;
                        post(new FontSizeChangedEvent(newFontSize));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the size from the arguments, not the slider, so the receiver gets
                        // the value in effect before any SeekEvent from this dialog.
                        post(new CancelEvent(oldFontSize));
                    }
                })
                .create();
    }
}
