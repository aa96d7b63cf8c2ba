/*
 * Stand-in for LoadingLayout (com.github.czy1121:loadinglayout, not served by the package registry): only the members this project calls.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that shows either its content (the children from the layout) or an empty state.
 * It starts on the content.
 */
public class LoadingLayout extends FrameLayout {

    private final List<View> contentViews = new ArrayList<>();
    private View emptyView;
    private boolean showingEmpty;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        showingEmpty = false;
        update();
    }

    public void showEmpty() {
        showingEmpty = true;
        update();
    }

    /** Same as {@link #showContent()}. */
    public void a() {
        showContent();
    }

    /** Same as {@link #showEmpty()}. */
    public void b() {
        showEmpty();
    }

    private void update() {
        if (emptyView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                contentViews.add(getChildAt(i));
            }
            emptyView = new View(getContext());
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (View view : contentViews) {
            view.setVisibility(showingEmpty ? GONE : VISIBLE);
        }
        emptyView.setVisibility(showingEmpty ? VISIBLE : GONE);
    }
}
