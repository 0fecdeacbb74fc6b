/*
 * Static helpers that show or hide the soft keyboard, using InputMethodManager from the given
 * context and, for an Activity or Dialog, the window's soft input mode. Each entry point does
 * nothing when its context or dialog is null.
 */
package jp.garlevio.sys1.aozora.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * キーボード制御の共通処理用ユーティリティクラス
 */
public class KeyboardManager {

    /**
     * Callers must pass a non-null context; show and hide check this before calling.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * ソフトウェアキーボードを表示する
     * @param context キーボードを表示しているViewが含まれる画面
     */
    public static void show(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                // キーボードを表示状態にするよう設定する
                Activity activity = (Activity) context;
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }

            // An Activity has a window to target, so the keyboard is requested for the focused
            // view, or the decor view when nothing has focus; other contexts fall back to
            // toggleSoftInput.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                View focus = activity.getCurrentFocus();
                KeyboardManager.getInputMethodManager(context).showSoftInput(focus != null ? focus : activity.getWindow().getDecorView(), InputMethodManager.SHOW_IMPLICIT);
            } else {
                KeyboardManager.getInputMethodManager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            if (context instanceof Activity) {
                // 切り替え後も表示状態を維持する
                Activity activity = (Activity) context;
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    /**
     * ダイアログでキーボードを表示するためのメソッド
     * @param dialog 表示済み、または、表示予定のダイアログ
     */
    public static void show(Dialog dialog) {
        // Unlike show(Context), no InputMethodManager call is made and only the window's soft
        // input mode is set, which is why the dialog may be shown before or after this call.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * ソフトウェアキーボードを非表示にする
     * @param context キーボードを非表示にするViewが含まれる画面
     * @param authorInput WindowTokenを取得するView
     */
    public static void hide(Context context, View authorInput) {
        if (context != null) {
            // authorInput supplies the window token, so it must be non-null.
            KeyboardManager.getInputMethodManager(context).hideSoftInputFromWindow(authorInput.getWindowToken(), 0);
        }
    }
}
