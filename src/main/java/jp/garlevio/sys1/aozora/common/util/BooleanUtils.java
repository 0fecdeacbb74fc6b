/*
 * Unboxes a nullable Boolean, substituting a default when it is null; nullIsFalse uses false.
 */
package jp.garlevio.sys1.aozora.common.util;

public class BooleanUtils {

    public static boolean nullIsFalse(Boolean value) {
        return nullDefault(value, false);
    }

    public static boolean nullDefault(Boolean value, boolean def) {
        return value != null ? value : def;
    }
}
