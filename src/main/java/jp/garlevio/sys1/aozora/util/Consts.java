package jp.garlevio.sys1.aozora.util;

/**
 * 固定値
 */
public class Consts {

    /** UTF-8 */
    public static final String UTF_8 = "utf-8";
}
