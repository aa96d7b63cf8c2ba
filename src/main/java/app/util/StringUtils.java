package app.util;

/**
 * str.trim().length() == 0(过滤空格)：返回true；
 * str.trim().length() > 0(过滤空格)：返回false.
 * 1) isEmpty(CharSequence str)
 * 2) isBlank(String str)
 * 3) toDBC(String input)
 * 4) toSBC(String input)
 * 5) reverse(final String s)
 * 6) equals(CharSequence a, CharSequence b)
 * 7) equalsIgnoreCase(String a, String b)
 * 8) capitalize(final String s)
 * 9) uncapitalize(final String s)
 * 10) nullToEmpty(final String s)
 */
public class StringUtils {

    /**
     * Only static helpers are offered; the public constructor throws, so no instance can be made.
     */
    public StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * True for null and for length 0; a string of spaces is not empty here (see isBlank).
     */
    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }


    /**
     * 计算字符串长度
     *
     * @param seq 字符串
     * @return 0 if null else {@link CharSequence#length()}.
     */
    public static int length2(CharSequence seq) {
        // Null counts as length 0, so callers need no separate null check.
        return seq == null ? 0 : seq.length();
    }

    /**
     * 字符串反转
     *
     * @param s 字符串
     * @return s == null ? null : new StringBuilder(s).reverse().toString()
     */
    public static String reverse(final String s) {
        int len = length2(s);
        // Null, empty and one-char strings come back as the same reference.
        if (len <= 1) return s;
        // Swaps pairs from both ends up to the middle; for length 5, mid is 2 and index 2 stays
        // put.
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 半角转换为全角
     *
     * @param input
     * @return
     */
    public static String toDBC(String input) {
        if (isEmpty(input)) {
            return input;
        }

        char c[] = input.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            // Space is handled on its own because its full-width form U+3000 is not at the fixed
            // offset.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if ('!' <= c[i] && c[i] <= '~') {
                c[i] = (char) (c[i] + 65248);

            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * 全角转换为半角
     *
     * @param input
     * @return
     */
    public static String toSBC(String input) {
        if (isEmpty(input)) {
            return input;
        }

        char c[] = input.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            // This is the inverse of toDBC: U+3000 goes back to a plain space.
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * 首字母大写
     *
     * @param str 字符串
     * @return
     */
    public static String capitalize(final String str) {
        // Only a lowercase first char is changed; in every other case the input comes back
        // unchanged.
        if (isEmpty(str) || !Character.isLowerCase(str.charAt(0))) {
            return str;
        }
        // Subtracting 0x20 maps ASCII 'a'..'z' to 'A'..'Z', e.g. 'a' 0x61 becomes 'A' 0x41.
        return String.valueOf((char) (str.charAt(0) - 0x20)) + str.substring(1);
    }

    /**
     * 判断字符串是否为空
     *
     * @param string
     * @return
     */
    public static boolean isBlank(String string) {
        // Unlike isEmpty, the string is trimmed first, so "  " counts as blank.
        return string == null || string.trim().length() == 0;
    }

    /**
     * 解除首字母大写转换
     *
     * @param str 字符串
     * @return
     */
    public static String uncapitalize(final String str) {
        if (isEmpty(str) || !Character.isUpperCase(str.charAt(0))) {
            return str;
        }
        // Adding 0x20 maps ASCII 'A'..'Z' to 'a'..'z', e.g. 'A' 0x41 becomes 'a' 0x61.
        return String.valueOf((char) (str.charAt(0) + 0x20)) + str.substring(1);
    }

    /**
     * 判断两字符串是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equals(final CharSequence a, final CharSequence b) {
        // The same reference, including two nulls, is equal.
        if (a == b) return true;
        int length;
        // One null or a length mismatch gives false; two Strings use String.equals, other types
        // are compared char by char.
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两字符串忽略大小写是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equalsIgnoreCase(final String a, final String b) {
        // Because the lengths are checked first, the region match over all of b means the whole
        // strings agree, ignoring case.
        return (a == b) || (a != null) && (b != null) && (a.length() == b.length())
                && a.regionMatches(true, 0, b, 0, b.length());
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 待转字符串
     * @return s为null转为长度为0字符串
     */
    public static String nullToEmpty(final String s) {
        // Never returns null.
        return s == null ? "" : s;
    }

}
