package app.common.ui;

/**
 * Text length as shown width: a Chinese (or other non-ASCII) character counts 2, an ASCII one 1.
 */
public class TextLengthUtils {
    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }
}
