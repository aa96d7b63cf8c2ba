package f.k.a.a;

import com.fm.openinstall.model.AppData;

/**
 * Forwards app data, passing an empty AppData when it is null.
 */
public abstract class a_2 implements b_2 {

    public abstract void a(AppData appData);

    /**
     * app数据回调
     *
     * @param appData app相关数据，为空时传入空对象
     * @param error   获取app数据时产生的错误
     */
    @Override
    public void a(AppData appData, f.k.a.b.a_2 error) {
        // The error argument is never checked; data is forwarded even on failure.
        if(null == appData) {
            appData = new AppData();
        }
        a(appData);
    }
}
