/*
 * ARouter TypeWrapper subclass whose type argument captures WebViewBean; it holds the
 * WebViewActivity autowired helper passed to its constructor.
 */
package app.webview.bridge;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.example.common.bean.WebViewBean;
import com.syvenex.guoshuda.activity.draw.WebViewActivity$$ARouter$$Autowired;

public class WebViewParamWrapper extends TypeWrapper<WebViewBean> {
    public final WebViewActivity$$ARouter$$Autowired autowired;

    public WebViewParamWrapper(WebViewActivity$$ARouter$$Autowired autowired) {
        this.autowired = autowired;
    }
}
