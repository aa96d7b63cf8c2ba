/*
 * Generic callback that delivers a refreshed list together with its page number.
 */
package app.callback;

import java.util.List;

public interface ListRefreshCallback<T> {
    void onListRefreshed(int page, List<T> dataList);
}
