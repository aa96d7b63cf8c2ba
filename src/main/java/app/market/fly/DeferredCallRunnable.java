package app.market.fly;

import android.content.Context;

/**
 * 把 code 和 Context 转交给 PushAliasHelper 处理的 Runnable。
 */
public class DeferredCallRunnable implements Runnable {

    /**
     * Both fields are final, so run() always dispatches the code and context captured at
     * construction, whenever it executes.
     */
    public final int code;
    public final Context context;

    /**
     * 构建延迟调用执行实例
     *
     * @param code    交给 PushAliasHelper 的标识码
     * @param context 上下文
     */
    public DeferredCallRunnable(int code, Context context) {
        this.code = code;
        this.context = context;
    }

    /**
     * 执行时把参数转交给 PushAliasHelper
     */
    @Override
    public void run() {
        PushAliasHelper.dispatch(code, context);
    }
}
