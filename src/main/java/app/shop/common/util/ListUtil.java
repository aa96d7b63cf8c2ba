package app.shop.common.util;

import java.util.List;

/**
 * Joins texts for request parameters, e.g. image URLs as "a,b,c".
 */
public class ListUtil {

    /**
     * The items in order with the separator between them; "" for a null or empty list.
     */
    public static String join(List<String> items, String separator) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(items.get(i));
        }
        return joined.toString();
    }
}
