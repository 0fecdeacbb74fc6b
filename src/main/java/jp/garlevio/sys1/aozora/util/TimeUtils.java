/*
 * Formats a minute count as Japanese hours and minutes.
 */
package jp.garlevio.sys1.aozora.util;

/**
 * 時間関連ユーティリティ
 */
public class TimeUtils {

    public static String toString(int time){
        StringBuilder sb = new StringBuilder();
        int hour;
        hour = time / 60;
        if (hour > 0) sb.append(hour).append("時間");
        // For 125, hour is 2 and 125 - 120 = 5, giving "2時間5分".
        sb.append(time - (60 * hour)).append("分");
        return sb.toString();
    }
}
