package jp.garlevio.sys1.aozora.api.json;

/**
 * A string pool implementing a quick-and-dirty minimal hash map that
 * looks up Strings without creating them. Use this to minimize garbage and
 * improve performance when parsing JSON content that contains a limited set
 * of names.
 */
public final class StringPool {

    /**
     * The length must stay a power of two, because get() picks a slot by masking the hash with
     * length - 1.
     */
    private final String[] pool = new String[512];

    /**
     * Returns true if the given range of characters equals the string.
     */
    private static boolean contentEquals(String s, char[] data,
            int start, int length) {
        if (s.length() != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (data[start + i] != s.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a pooled string equal to the given range of characters,
     * creating and storing it if it isn't pooled yet.
     */
    public String get(char[] data, int start, int length) {
        int hashCode = 0;
        for (int i = start; i < start + length; i++) {
            // Same formula as String.hashCode over the range, so a lookup builds no String.
            hashCode = hashCode * 31 + data[i];
        }

        // spread the bits before masking to the pool size
        hashCode ^= (hashCode >>> 20) ^ (hashCode >>> 12);
        hashCode ^= (hashCode >>> 7) ^ (hashCode >>> 4);

        // Each slot holds one string, so a colliding name evicts the previous one. A miss only
        // costs a new allocation, never a wrong result.
        int index = hashCode & (pool.length - 1);
        String pooled = pool[index];
        if (pooled == null || !contentEquals(pooled, data, start, length)) {
            pooled = new String(data, start, length);
            pool[index] = pooled;
        }
        return pooled;
    }
}
