/*
 * Generic callback that delivers one loaded page of items with its page number.
 */
package app.callback;

import java.util.List;

public interface PageLoadCallback<T> {
    void onPageLoaded(int page, List<T> dataList);
}
