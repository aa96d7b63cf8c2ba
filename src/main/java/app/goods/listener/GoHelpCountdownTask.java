/*
 * Writes one countdown reading, given as hour, minute and second strings, into the activity's
 * tv_go_help text. The fields are final, so each new reading needs a new instance, posted where
 * views may be touched.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class GoHelpCountdownTask implements Runnable {
    private final GoodsDetailActivity activity;

    private final String hours;
    private final String minutes;
    private final String seconds;

    public GoHelpCountdownTask(GoodsDetailActivity activity, String hours, String minutes, String seconds) {
        this.activity = activity;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        activity.tv_go_help.setText("还有 " + hours + ":" + minutes + ":" + seconds + " 结束");
    }
}
