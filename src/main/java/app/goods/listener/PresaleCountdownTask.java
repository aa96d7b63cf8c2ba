/*
 * Pushes one countdown reading into the goods detail screen, captured as hour, minute and second
 * strings. The goods type chooses which of two sets of hour, minute and second text views receives
 * it. The fields are final, so each reading needs its own instance.
 */
package app.goods.listener;

import android.text.TextUtils;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class PresaleCountdownTask implements Runnable {
    private final GoodsDetailActivity activity;

    private final String hours;
    private final String minutes;
    private final String seconds;

    public PresaleCountdownTask(GoodsDetailActivity activity, String hours, String minutes, String seconds) {
        this.activity = activity;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // Only a goods type equal to "50" uses the presale views; all other types use the regular
        // ones. TextUtils.equals returns false for a null type, so null also falls to the regular
        // views.
        if(TextUtils.equals(GoodsDetailActivity.getGoodsBean(activity).getGoodsType(),"50")){
            activity.tv_presale_time_hour.setText(hours);
            activity.tv_presale_time_minute.setText(minutes);
            activity.tv_presale_time_second.setText(seconds);
        }else{
            activity.tv_time_hour.setText(hours);
            activity.tv_time_minute.setText(minutes);
            activity.tv_time_second.setText(seconds);
        }
    }
}
