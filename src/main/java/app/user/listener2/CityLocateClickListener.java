/*
 * When clicked, finishes the city picker with the city name taken from the user location stored in
 * AppPrefs.
 */
package app.user.listener2;

import android.view.View;

import app.config2.AppPrefs;

import com.syvenex.guoshuda.activity.user.CityPickerActivity;

public class CityLocateClickListener implements View.OnClickListener {
    public final CityPickerActivity activity;
    
    public CityLocateClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        CityPickerActivity.finishWithCity(activity, AppPrefs.getUserLocation().getCityName());
    }
}
