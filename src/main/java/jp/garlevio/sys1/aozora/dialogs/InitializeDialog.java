/*
 * Confirmation dialog for deleting work, bookmark and cache data. OK calls CacheManager's
 * allCacheClear and shows a short toast saying whether it succeeded, while Cancel does nothing
 * more. The activity is captured when the dialog is built, so the click handler has a context for
 * the toast.
 */
package jp.garlevio.sys1.aozora.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import jp.garlevio.sys1.aozora.models.CacheManager;

public class InitializeDialog extends DialogFragmentBase {

    public static final String TAG = InitializeDialog.class.getSimpleName();

    public static InitializeDialog newInstance() {
        return new InitializeDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle("初期化しますか？")
                .setMessage("作品データ、しおりデータ、キャッシュデータを削除します。")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The boolean result alone picks the message; a false return shows the
                        // failure toast and nothing is retried.
                        if (CacheManager.Companion.allCacheClear()) {
                            Toast.makeText(activity, "初期化しました。", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "初期化失敗しました。", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    // Empty handler: the button still closes the dialog, and nothing is cleared.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
    }
}
