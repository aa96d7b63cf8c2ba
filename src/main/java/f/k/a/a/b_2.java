package f.k.a.a;

import com.fm.openinstall.model.AppData;

/**
 * Single-method callback; a_2 implements it and replaces null data.
 */
public interface b_2 {

    /**
     * app数据回调
     *
     * @param appData app相关数据
     * @param error   获取app数据时产生的错误
     */
    void a(AppData appData, f.k.a.b.a_2 error);

}
