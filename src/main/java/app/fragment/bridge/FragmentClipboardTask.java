/*
 * Reads the system clipboard and checks whether its first item is plain text containing either of
 * two marker substrings. If it does, the text is wrapped in HtmlPasswordBean, serialized to JSON
 * and sent to the ActivityFragment page through its password callback. Non-text or marker-free
 * clipboard content is left alone and nothing is sent.
 */
package app.fragment.bridge;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvenex.guoshuda.activity.fragment.ActivityFragment;
import com.syvenex.guoshuda.bean.HtmlPasswordBean;

import app.base.AppApplication;
import com.alibaba.fastjson.JSON;

/**
 * Passes clipboard text that carries a share password marker to the page.
 */
public class FragmentClipboardTask implements Runnable {

    public final ActivityFragment fragment;

    public FragmentClipboardTask(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) AppApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The null check on the description guards the MIME check, which limits the task to
        // plain-text clips.
        if (clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClipDescription() != null
                && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null) {
                // Only the first item of the clip is inspected; any further items are ignored.
                ClipData.Item item = clip.getItemAt(0);
                if (item.getText() != null) {
                    String text = item.getText().toString();
                    // Either marker is enough, and it may appear anywhere in the text, since this
                    // is plain substring containment.
                    boolean hasCode = text.contains("*橙香铺#") || text.contains("*品味生活#");
                    if (hasCode) {
                        // The whole clipboard text is serialized as the payload, not just the
                        // marker.
                        ActivityFragment.callJsFunction(fragment,
                                JSON.toJSONString(new HtmlPasswordBean(text)),
                                ActivityFragment.getJsPasswordCallback(fragment));
                    }
                }
            }
        }
    }
}
