package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.example.common.bean.AddressBean;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** The map pick (no screen starts it; started for a result as its code allows). */
@RunWith(RobolectricTestRunner.class)
public class LocationAmapTest extends AppTest {

    @Test
    public void placesNearTheFixThenSearchedTipIsHandedBack() throws Exception {
        MainActivity main = startMain();
        Phone.forgetStarts();
        LocationAmapActivity.startActivityForResult(main, 1);
        LocationAmapActivity map = (LocationAmapActivity) Phone.follow(10000);
        // the five places of the list within 10 km, nearest first
        assertTrue(Phone.waitFor(() -> map.rcl_list.getAdapter().getItemCount() == 5, 10000));
        assertTrue(Phone.shows(map.rcl_list.getChildAt(0), "东大街小区"));

        // tips in the fix's city only: the park of the same name in another city is not one
        map.edit_input.setText("公园");
        map.edit_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Phone.waitFor(() -> map.rcl_list.getAdapter().getItemCount() == 2, 10000));
        assertTrue(Phone.shows(map.rcl_list.getChildAt(1), "东单公园"));

        map.rcl_list.getChildAt(1).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(map).getResultIntent().getSerializableExtra(LocationAmapActivity.ADDRESS_RESULT);
        assertEquals("东单公园", picked.getAddressInfo());
    }
}
