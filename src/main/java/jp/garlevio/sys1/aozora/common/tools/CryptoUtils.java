package jp.garlevio.sys1.aozora.common.tools;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    private CryptoUtils () {}

    private static final char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static final String ALGORITHM = "HmacSHA256";

    /**
     * Converts an array of bytes into a String representing the hexadecimal values of each byte in
     * order. The returned String will be double the length of the passed array, as it takes two
     * characters to represent any given byte.
     *
     * @param data
     *            a byte[] to convert to Hex characters
     * @return A String containing hexadecimal characters
     *
     */
    static String encodeHexString(byte[] data) {
        // Null input gives null; an empty array gives an empty string.
        if (data == null) {
            return null;
        } else {
            int l = data.length;
            char[] out = new char[l << 1];
            for (int i = 0, j = 0; i < l; i++) {
                // Masking first turns the signed byte into 0..255, so each nibble indexes 0..15.
                // For example, byte -1 (0xFF) gives "ff".
                out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
                out[j++] = DIGITS_LOWER[0x0F & data[i]];
            }
            return new String(out);
        }
    }

    /**
     * The separator goes only between elements: {"a","b"} with '&' gives "a&b", and an empty array
     * gives "".
     */
    static String join(String[] array, char c) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < array.length; i++) {
            sb.append(array[i]);
            if (i != array.length - 1) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A null or empty key gives "" and drops the value. A null value counts as empty, so key "a b"
     * with '=' gives "a+b=".
     */
    static String join(String key, String value, char c) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            if (value == null) {
                value = "";
            }
            return URLEncoder.encode(key, "UTF-8") + c + URLEncoder.encode(value, "UTF-8");
        }
    }

    /**
     * Returns the lowercase hex HMAC-SHA256 of data, 64 characters for the 32-byte MAC. The key is
     * encoded as UTF-8 and data in the platform default charset. Null data or a setup failure
     * gives null.
     */
    public static String hexDigest(String key, String data) {
        String result = null;
        if (data != null) {
            try {
                Mac hmac = Mac.getInstance(ALGORITHM);
                hmac.init(new SecretKeySpec(key.getBytes("UTF-8"), hmac.getAlgorithm()));
                result = encodeHexString(hmac.doFinal(data.getBytes()));
            } catch (NoSuchAlgorithmException e) {

            } catch (InvalidKeyException e) {

            } catch (UnsupportedEncodingException e) {

            }
        }
        return result;
    }

}
