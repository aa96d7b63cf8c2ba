/*
 * Checks the ways from categories to goods lists. On the category tab, a child category opens its
 * goods list. The home grid's newcomer entry opens a category page whose add-cart button raises
 * the cart badge and whose cart button returns to the main screen's cart tab. A fruit tab's first
 * lower picture entry opens the first-level category page. selectHomeTab selects a home tab by its
 * label and lets time pass for the page to settle; home, homePage, fragment and row come from the
 * base class.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.ClassifyFragment;
import com.syvenex.guoshuda.activity.fragment.GoodsCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** Categories to goods: the category tab, the category landing pages. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest extends GoodsAppTest {

    static void selectHomeTab(MainActivity main, String name) {
        TabLayout tabs = home(main).tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose label matches is selected, so with duplicate labels the last one
            // stays selected.
            if (name.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        // The condition is never true, so this just lets 300 ms pass.
        Phone.waitFor(() -> false, 300);
    }

    @Test
    public void categoryTabLeadsToTheGoodsOfAChildCategory() throws Exception {
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbClassify.setChecked(true);
        ClassifyFragment classify = fragment(main.getSupportFragmentManager().getFragments(), ClassifyFragment.class);
        // The category page lists the real categories only, the first one chosen.
        assertTrue(Phone.waitFor(() -> Phone.shows(classify.rcv_classify_child, "苹果梨"), 10000));
        // The parent list holds only real categories, so "推荐" must not appear there.
        assertFalse(Phone.shows(classify.rcv_classify, "推荐"));

        row(classify.rcv_classify, "蔬菜").performClick();
        assertTrue(Phone.waitFor(() -> Phone.shows(classify.rcv_classify_child, "叶菜"), 10000));
        Phone.forgetStarts();
        row(classify.rcv_classify_child, "叶菜").performClick();

        GoodsListActivity list = (GoodsListActivity) Phone.follow(10000);
        // A child category opens the list with type 10000, and the title is the child's name
        // followed by "专区".
        assertEquals(10000, list.type);
        assertEquals("叶菜专区", list.top_bar.title.getText().toString());
        assertTrue(Phone.waitFor(() -> Phone.shows(list.rcv_goods, "上海青"), 10000));
        // That child category holds exactly one goods.
        assertEquals(1, list.goodsList.size());
    }

    @Test
    public void newcomerEntryOpensItsCategoryPageWhichAddsToTheCart() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        Phone.forgetStarts();
        row(home(main).rlv_function, "新人专区").performClick();

        GoodsCategoryActivity page = (GoodsCategoryActivity) Phone.follow(10000);
        assertEquals("新人专区", page.top_bar.title.getText().toString());
        View orange = row(page.rcv_goods, "赣南脐橙");
        // Goods outside the newcomer category must not be listed on this page.
        assertFalse(Phone.shows(page.rcv_goods, "土猪五花肉"));
        orange.findViewById(R.id.tv_normal_add_cart).performClick();
        // One add makes the badge visible with a count of 1.
        assertTrue(Phone.waitFor(() -> page.tvCartNum.isShown() && "1".equals(page.tvCartNum.getText().toString()), 10000));

        Phone.forgetStarts();
        page.cslCart.performClick();
        Intent cart = Phone.nextStarted();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The cart button restarts the main screen at index 2, the cart tab; 0 is the extra's
        // default.
        assertEquals(2, cart.getIntExtra("currentIndex", 0));
    }

    @Test
    public void lowerEntryOfACategoryTabOpensTheFirstCategoryPage() throws Exception {
        MainActivity main = startMain();
        GoodsCategoryFragment fruit = homePage(main, GoodsCategoryFragment.class);
        selectHomeTab(main, "水果");
        Phone.forgetStarts();
        // The lower entries are pictures; the first one is the apples and pears'.
        assertTrue(Phone.waitFor(() -> fruit.rlv_function.isShown() && fruit.rlv_function.getChildCount() == 2, 10000));
        fruit.rlv_function.getChildAt(0).performClick();

        GoodsFirstCategoryActivity page = (GoodsFirstCategoryActivity) Phone.follow(10000);
        // The first entry is the apples and pears category, expected with id 21.
        assertEquals(21, page.classifyId);
        assertEquals("苹果梨", page.top_bar.title.getText().toString());
        assertTrue(Phone.waitFor(() -> Phone.shows(page.rcv_goods, "砀山酥梨"), 10000));
        assertFalse(Phone.shows(page.rcv_goods, "赣南脐橙"));
    }
}
