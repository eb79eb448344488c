/*
 * Only the four marker bytes at indexes 0, 1, 12 and 13 are checked, not the ten digits between
 * them; copyOfRange wraps Arrays.copyOfRange.
 */
package app.common.cache;

/** Reads the optional expiry header of a cache entry: "_$" + 10 digits of seconds + "$_". */
public final class CacheHelpers {
    public static boolean hasTimeInfo(byte[] data) {
        return data != null && data.length >= 14 && data[0] == '_' && data[1] == '$' && data[12] == '$' && data[13] == '_';
    }

    public static byte[] copyOfRange(byte[] original, int from, int to) {
        return java.util.Arrays.copyOfRange(original, from, to);
    }
}
