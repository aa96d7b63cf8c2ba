/*
 * Tests three flows against the AppTest server: adding, editing and deleting a delivery address,
 * picking a city, and the pick-up time dialog. Screen steps go through the Screens helpers and the
 * Phone host, while server-side results are read straight from server.state. After a child screen
 * finishes, Screens.returnResult is called to give its result to the screen below before that
 * screen is checked again.
 */
package com.example.user.order;

import static com.example.user.order.Screens.answer;
import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static com.example.user.order.Screens.tapText;
import static com.example.user.order.Screens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.example.common.adapter.holder.PickUpTimeBean;
import com.example.common.widget.PickUpTimeSelectDialog;
import com.example.common.widget.SideLetterBar;
import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.user.CityPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.location.LocationManager2;
import shop.host.Phone;

/** Delivery addresses, the city picker and the pick-up time dialog. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTest {

    /** From the start, logged in, through the mine page's "收货地址" entry to the address list. */
    MyAddressActivity openAddresses(MainActivity main) {
        // Switches the main screen to the mine tab; the address entry is tapped only once its text
        // is shown.
        main.rbMine.setChecked(true);
        MineFragment mine = Screens.fragment(main, MineFragment.class);
        assertTrue(waitShows(mine.getView(), "收货地址"));
        // Forgetting earlier starts makes follow return the screen started by this tap, not an
        // older one; the same step precedes each later follow.
        Phone.forgetStarts();
        tapText(mine.getView(), "收货地址");
        MyAddressActivity addresses = follow(MyAddressActivity.class);
        // User 1 starts with exactly one address on the server, so one row means the list has
        // loaded.
        assertTrue(Phone.waitFor(() -> addresses.rcv_address.getChildCount() == 1, 10000));
        return addresses;
    }

    /**
     * Searches only the rows currently laid out as children, so a row scrolled out of view is not
     * found.
     */
    android.view.View row(MyAddressActivity addresses, String text) {
        for (int i = 0; i < addresses.rcv_address.getChildCount(); i++) {
            if (Phone.shows(addresses.rcv_address.getChildAt(i), text)) {
                return addresses.rcv_address.getChildAt(i);
            }
        }
        // Throwing fails the test at once, with the missing text in the message.
        throw new AssertionError("no row of " + text);
    }

    /**
     * Looks up the server's stored address by consignee; null when there is none, which the delete
     * check relies on.
     */
    JSONObject address(String consignee) {
        for (Object item : server.state.getJSONArray("addresses")) {
            if (consignee.equals(((JSONObject) item).getString("consignee"))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    @Test
    public void addressIsAddedFromAPlaceSearchEditedAndDeleted() throws Exception {
        loggedInAs(1);
        MyAddressActivity addresses = openAddresses(startMain());
        // The list opened from the mine page has type 0.
        assertEquals(0, addresses.type);

        Phone.forgetStarts();
        tap(addresses.btn_add);
        AddAddressActivity add = follow(AddAddressActivity.class);
        tap(add.edit_address_info);
        // The place search runs on the keyboard's search action, so the editor action is fired
        // directly.
        add.edit_input.setText("西门大厦");
        add.edit_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Phone.waitFor(() -> Phone.shows(add.rcl_list, "西门大厦"), 10000));
        tap(add.rcl_list.getChildAt(0));
        assertEquals("西门大厦", add.tv_addressName.getText().toString());
        add.edit_consignee.setText("小李");
        add.edit_address_phone.setText("13900000000");
        add.edit_address_house.setText("2号楼301");
        add.radio_female.setChecked(true);
        add.rb_address_company.setChecked(true);
        add.check_def.setChecked(true);
        tap(add.btn_add);
        assertTrue(Phone.waitFor(add::isFinishing, 10000));
        JSONObject kept = address("小李");
        // The form's choices become server codes: female is "20", company is mark 2 and the
        // default flag gives status "20", while user 1's other address now has status "10".
        assertEquals("20", kept.getString("sex"));
        assertEquals(2, kept.getIntValue("addressMark"));
        assertEquals("20", kept.getString("status"));
        assertEquals("10", address("小果").getString("status"));
        // A latitude above 39 shows the coordinates came from the picked place result.
        assertTrue(kept.getDoubleValue("addressLat") > 39);

        // back on the list: the new default address comes first
        Screens.returnResult(addresses, add);
        assertTrue(Phone.waitFor(() -> addresses.rcv_address.getChildCount() == 2, 10000));
        assertTrue(Phone.shows(addresses.rcv_address.getChildAt(0), "小李"));

        Phone.forgetStarts();
        // Row 0 is the new default address, so its edit icon opens the form for it in edit mode.
        tap(addresses.rcv_address.getChildAt(0).findViewById(R.id.iv_edit));
        AddAddressActivity edit = follow(AddAddressActivity.class);
        assertEquals("修改收货地址", edit.top_bar.title.getText().toString());
        edit.edit_address_house.setText("3号楼502");
        tap(edit.btn_add);
        // Waits on the server record because saving completes later; the mark must survive an edit
        // that changes only the house number.
        assertTrue(Phone.waitFor(() -> "3号楼502".equals(address("小李").getString("addressHouse")), 10000));
        assertEquals(2, address("小李").getIntValue("addressMark"));
        assertTrue(Phone.waitFor(edit::isFinishing, 10000));
        Screens.returnResult(addresses, edit);

        assertTrue(Phone.waitFor(() -> Phone.shows(addresses.rcv_address, "3号楼502"), 10000));
        tap(row(addresses, "小李").findViewById(R.id.iv_delete));
        // Deleting asks first in a dialog; answer presses its confirm button.
        answer("是否删除该地址", "确定");
        assertTrue(Phone.waitFor(() -> addresses.rcv_address.getChildCount() == 1, 10000));
        assertNull(address("小李"));
    }

    @Test
    public void cityIsPickedFromHotCitiesLettersOrSearch() throws Exception {
        loggedInAs(1);
        MyAddressActivity addresses = openAddresses(startMain());
        Phone.forgetStarts();
        tap(addresses.btn_add);
        AddAddressActivity add = follow(AddAddressActivity.class);

        Phone.forgetStarts();
        tap(add.ll_pickCity);
        CityPickerActivity cities = follow(CityPickerActivity.class);
        // Five hot cities are shown, and the full list holds more than twenty.
        assertTrue(Phone.waitFor(() -> cities.hotCityRecycler.getChildCount() == 5, 10000));
        assertTrue(cities.allCities.size() > 20);

        // the letter bar scrolls the list to the letter's first city
        SideLetterBar bar = cities.sideLetterBar;
        int index = Arrays.asList(SideLetterBar.LETTERS).indexOf("X");
        // The bar is split into equal bands, one per letter, and the touch lands mid-band: e.g.
        // index 2 on a 270-pixel bar with 27 letters gives y = 2.5 × 270 / 27 = 25.
        float y = (index + 0.5f) * bar.getHeight() / SideLetterBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point act as one tap on the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        int xiamen = cities.allCities.indexOf(cities.allCities.stream().filter(c -> c.getName().equals("厦门市")).findFirst().get());
        // The list must have moved off its top and show the position of the city starting with
        // that letter.
        assertTrue(Phone.waitFor(() -> cities.allCityListView.getFirstVisiblePosition() > 0
                && cities.allCityListView.getLastVisiblePosition() >= xiamen, 2000));

        // a search, then the city tapped in its results comes back to the address form
        cities.searchBox.setText("州");
        // Typing filters at once: five cities match the character, checked without waiting.
        assertEquals(5, cities.searchResults.size());
        // Clicks the second result, position 1; the picker then finishes with that city.
        cities.searchResultListView.performItemClick(null, 1, 1);
        assertTrue(cities.isFinishing());
        Screens.returnResult(add, cities);
        assertEquals("广州市", add.tv_current_location.getText().toString());
        // closed, the form takes no more fixes
        Phone.leave(add);
        assertFalse(LocationManager2.getInstance().callbacks.contains(add));
    }

    @Test
    public void pickUpTimeDialogKeepsTheDayOfThePickedSlot() throws Exception {
        // The main screen only hosts the dialog; no login is set up.
        MainActivity main = startMain();
        List<PickUpTimeBean> days = new ArrayList<>();
        for (String day : new String[]{"今天", "明天"}) {
            PickUpTimeBean bean = new PickUpTimeBean();
            bean.setDayName(day);
            // Each day gets its own date string, so the chosen result shows which day the slot
            // came from.
            bean.setDayTime(day.equals("今天") ? "2026-01-06" : "2026-01-07");
            List<PickUpTimeBean.TimeSlot> slots = new ArrayList<>();
            for (String start : new String[]{"09:00", "14:00", "18:00"}) {
                PickUpTimeBean.TimeSlot slot = new PickUpTimeBean.TimeSlot();
                slot.setStart(start);
                // Each slot ends 30 minutes after it starts: "09:00" becomes "09:30".
                slot.setEnd(start.replace(":00", ":30"));
                slots.add(slot);
            }
            bean.setTimeList(slots);
            days.add(bean);
        }
        // One-element array so the anonymous listener can hand the chosen time back to the test.
        String[] chosen = new String[1];
        PickUpTimeSelectDialog dialog = new PickUpTimeSelectDialog(main);
        dialog.initView(days, true);
        dialog.setListener(new PickUpTimeSelectDialog.PickUpTimeListener() {
            @Override
            public void onSelected(String time) {
                chosen[0] = time;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        // Two day rows and three slot rows mean the dialog has laid out the first day.
        assertTrue(Phone.waitFor(() -> dialog.rcv_classify.getChildCount() == 2 && dialog.rcv_classify_child.getChildCount() == 3, 10000));

        // browsing to the second day and picking its 14:00 slot
        tap(dialog.rcv_classify.getChildAt(1));
        // The condition never holds, so this is a fixed 200 ms pause that lets the slot list
        // rebind to the second day before the tap.
        Phone.waitFor(() -> false, 200);
        tap(dialog.rcv_classify_child.getChildAt(1));
        tap(dialog.btn_ok);
        // The result joins the browsed day's date with the slot's start, not its end, and comes
        // from the second day rather than the first.
        assertEquals("2026-01-07 14:00", chosen[0]);
        assertFalse(dialog.isShowing());
        // The checked mark moves to the second day in the caller's own list, which the dialog
        // changes directly.
        assertTrue(days.get(1).isChecked());
        assertFalse(days.get(0).isChecked());
    }
}
