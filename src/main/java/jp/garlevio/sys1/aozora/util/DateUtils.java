/*
 * Parses and formats dates using SimpleDateFormat instances that are cached per pattern string and
 * created on first use with the Japanese locale.
 */
package jp.garlevio.sys1.aozora.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Dateユーティリティ
 */
public class DateUtils {

    /**
     * Holds one formatter per distinct pattern string for the life of the class.
     */
    private static final Map<String, SimpleDateFormat> DATE_MAP = new HashMap<>();

    static SimpleDateFormat get(String s) {
        SimpleDateFormat format = DATE_MAP.get(s);
        if (format == null) {
            format = new SimpleDateFormat(s, Locale.JAPAN);
            DATE_MAP.put(s, format);
        }
        return format;
    }

    public static Date parse(String s, String s2) {
        Date date = null;
        try {
            // The result stays null when the text does not match the pattern, because
            // ParseException is swallowed.
            date =get(s).parse(s2);
        } catch (ParseException e) {}
        return date;
    }

    public static String format(String s, Date d) {
        return get(s).format(d);
    }
}
