/*
 * Static helpers for Base64 text, stream reading, simple timing, number formatting, caller lookup,
 * display density, toasts, opening URLs and reading the app's own version. The methods are
 * independent except markTime and elapsedSeconds. Those two share startTimes and must be called in
 * that order for the same object.
 */
package jp.garlevio.sys1.aozora.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * ユーティリティクラス
 *
 */
public class Util {
    /**
     * Start times are keyed by hashCode, so objects with equal hash codes share one entry. Entries
     * are overwritten, never removed.
     */
    private static final HashMap<Integer, Long> startTimes = new HashMap<Integer, Long>();

    /**
     * Base64でエンコードする
     * 
     * @param target 対象文字列
     * @return エンコード結果
     */
    public static String base64Encode(String target) {
        // Uses the platform default charset and NO_WRAP, so the output has no line breaks.
        return Base64.encodeToString(target.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Base64でデコードする
     * 
     * @param target 対象文字列
     * @return デコード結果
     */
    public static String base64Decode(String target) {
        return new String(Base64.decode(target, Base64.NO_WRAP));
    }

    /**
     * Returns the whole stream decoded, line breaks included, decoding it in pieces that each end
     * just before a line-break byte. For the bytes a, b, LF, c, d the first piece is "ab" and the
     * last is LF followed by "cd".
     */
    public static String readLines(InputStream is, String charsetName) throws IOException {
        byte[] buffer = new byte[1024];
        int readpos;
        int cntbyte;
        boolean linebreak = false;

        ByteArrayOutputStream b_out = new ByteArrayOutputStream();
        StringBuffer fileBuffer = new StringBuffer();

        // Within each chunk only the first CR or LF is searched for. The bytes before it complete
        // the pending piece, which is then decoded. The break byte and the rest of the chunk start
        // the next piece.
        while ((readpos = is.read(buffer)) != -1) {
            cntbyte = 0;
            while (cntbyte < readpos) {
                if (buffer[cntbyte] == '\n' || buffer[cntbyte] == '\r') {
                    linebreak = true;
                    break;
                }
                cntbyte++;
            }
            if (!linebreak) {
                b_out.write(buffer, 0, readpos);
                continue;
            }

            linebreak = false;
            b_out.write(buffer, 0, cntbyte);
            fileBuffer.append(new String(b_out.toByteArray(), charsetName));
            b_out = new ByteArrayOutputStream();
            if (readpos - cntbyte > 0) {
                b_out.write(buffer, cntbyte, readpos - cntbyte);
            }
        }

        // Decodes whatever followed the last split, or the whole stream if it held no line break.
        if (b_out.toByteArray().length > 0) {
            fileBuffer.append(new String(b_out.toByteArray(), charsetName));
        }

        return fileBuffer.toString();
    }

    public static void markTime(Object thisObj) {
        startTimes.put(thisObj.hashCode(), System.currentTimeMillis());
    }

    public static double elapsedSeconds(Object thisObj) {
        Long startTime = startTimes.get(thisObj.hashCode());
        // -1 means markTime was never called for an object with this hash code. A mark 1500 ms
        // earlier gives 1.5.
        if (startTime == null) return -1;
        long endTime = System.currentTimeMillis();
        return (endTime - startTime) / 1000.0;
    }

    public static String format3Digits(int num) {
        // Zero-pads to at least three digits: 7 gives "007", and 1234 stays "1234".
        return String.format("%03d", num);
    }

    public static String toHexByte(int i) {
        // Lowercase hex padded to two digits: 10 gives "0a", and 255 gives "ff".
        return String.format("%02x", i);
    }

    public static String getCallerClassName() {
        StackTraceElement[] elmArr = Thread.currentThread().getStackTrace();
        // Reads the class name of the stack frame at index 4, falling back to "DEFAULT" if the
        // trace is null or has fewer than four frames.
        String callerClassName = (elmArr != null && elmArr.length >= 4) ? elmArr[4].getClassName() : "DEFAULT";

        int aInt = callerClassName.lastIndexOf(".");
        // Keeps the simple name: "a.b.Foo" gives "Foo", and a name without dots is kept whole.
        int startIndex = aInt == -1 ? 0 : aInt + 1;
        return callerClassName.substring(startIndex);
    }

    public static float getScaledDensity(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.scaledDensity;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getVersionName(Context ctx) {
        String versionName = "unknown";
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (pi == null) throw new PackageManager.NameNotFoundException();
            // Any exception here, including one from a null versionName, leaves "unknown".
            versionName = pi.versionName.trim();
        } catch (Exception e) {
        }

        return versionName;
    }

    public static int getVersionCode(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (pi != null) return pi.versionCode;
        } catch (Exception e) {
        }

        // Reached when the package info is null or the lookup throws.
        return 0;
    }
}
