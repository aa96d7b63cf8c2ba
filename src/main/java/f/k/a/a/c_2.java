package f.k.a.a;

import com.fm.openinstall.model.AppData;

/**
 * Forwards app data only when there is no error and the data is present.
 */
public abstract class c_2 implements d_2 {

    public abstract void a(AppData appData);

    /**
     * app数据回调，仅在无错误且数据非空时转发
     *
     * @param appData app相关数据
     * @param error   获取app数据时产生的错误
     */
    @Override
    public void a(AppData appData, f.k.a.b.a_2 error) {
        if (null != error) {
            return;
        }
        // Null or empty data is dropped silently, and the subclass never sees it.
        if (null == appData || appData.isEmpty()) {
            return;
        }
        a(appData);
    }
}
