/*
 * Computes an HMAC-SHA256 over a string and returns it as lowercase hex, with toHex turning each
 * byte into two characters. A missing algorithm, a bad key or an unsupported encoding gives null
 * rather than an exception.
 */
package jp.garlevio.sys1.aozora.tools;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    private CryptoUtils() {}

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }

        int l = data.length;
        char[] out = new char[l << 1];

        for (int i = 0, j = 0; i < l; i++) {
            // Masking before the unsigned shift strips the byte's sign extension: 0xAB (-85) gives
            // 0xA0, then 10, so 'a', and the low nibble 11 gives 'b'.
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
        }

        return new String(out);
    }

    public static String hmacSha256(final String key, final String data) {
        String result = null;
        if(data != null) {
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key.getBytes("UTF-8"), mac.getAlgorithm()));
                // The key is encoded as UTF-8, while data uses the platform default charset.
                byte[] hash = mac.doFinal(data.getBytes());
                result = CryptoUtils.toHex(hash);
            } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
                // do nothing
            }
        }

        return result;
    }

}
