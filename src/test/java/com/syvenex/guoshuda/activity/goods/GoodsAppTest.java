package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.fragment.RecommendFragment;


import shop.host.Phone;

/** What the goods screens' tests share: finding pages and rows, taps as a finger makes them, toasts, dialogs. */
public abstract class GoodsAppTest extends AppTest {

    MainActivity main;

    /** From the app's start: the home feed, a tap on the apple's photo, its detail loaded. */
    GoodsDetailActivity openApple() throws Exception {
        main = startMain();
        RecommendFragment feed = homePage(main, RecommendFragment.class);
        View apple = row(feed.rcv_home_goods_recommend, "红富士苹果");
        Phone.forgetStarts();
        tap(apple.findViewById(R.id.iv_normal_home_goods_photo));
        GoodsDetailActivity detail = (GoodsDetailActivity) Phone.follow(10000);
        assertNotNull(detail);
        assertTrue(Phone.waitFor(() -> detail.goodsBean != null, 10000));
        return detail;
    }

    static HomeFragment home(MainActivity main) {
        return fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
    }

    /** The home page's tab page of this type (the first one). */
    static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
        return fragment(home(main).getChildFragmentManager().getFragments(), type);
    }

    static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /** The row of a list that shows the text, once the list shows it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        Phone.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).isShown() && Phone.shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 4000);
        if (found[0] == null) {
            throw new AssertionError("no row shows " + text + " in " + Phone.visibleText(list));
        }
        return found[0];
    }

    /** One tap of a finger on the view (through its touch listener), then the time a tap needs to be told from a double tap. */
    static void tap(View view) {
        long at = SystemClock.uptimeMillis();
        touch(view, at, MotionEvent.ACTION_DOWN);
        touch(view, at + 50, MotionEvent.ACTION_UP);
        Phone.waitFor(() -> false, 400);
    }

    static void doubleTap(View view) {
        long at = SystemClock.uptimeMillis();
        touch(view, at, MotionEvent.ACTION_DOWN);
        touch(view, at + 50, MotionEvent.ACTION_UP);
        touch(view, at + 150, MotionEvent.ACTION_DOWN);
        touch(view, at + 200, MotionEvent.ACTION_UP);
        Phone.waitFor(() -> false, 400);
    }

    static void touch(View view, long time, int action) {
        MotionEvent event = MotionEvent.obtain(time, time, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets the time between two taps pass, so that the screens' fast-click guard takes the next one. */
    static void pause() {
        Phone.waitFor(() -> false, 1100);
    }

    static <T extends Dialog> T waitShown(Class<T> type) {
        Phone.waitFor(() -> shown(type) != null, 10000);
        return shown(type);
    }
}
