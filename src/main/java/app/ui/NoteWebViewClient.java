/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view and
 * true is returned so nothing else handles it.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.common.widget.NoteDialog;

public class NoteWebViewClient extends WebViewClient {
  public final NoteDialog dialog;
  
  public NoteWebViewClient(NoteDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
