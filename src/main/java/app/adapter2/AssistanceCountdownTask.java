/*
 * Runs one countdown tick over every assistance order on the UI thread, then redraws the whole
 * list.
 */
package app.adapter2;

import com.example.user.bean.AssistanceOrderBean;

public class AssistanceCountdownTask implements Runnable {

    public final AssistanceCountdownTimerTask timerTask;

    public AssistanceCountdownTask(AssistanceCountdownTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        for (int i = 0; i < AssistanceOrderAdapter.getOrders(timerTask.adapter).size(); i++) {
            long deadLineTime = ((AssistanceOrderBean) AssistanceOrderAdapter.getOrders(timerTask.adapter).get(i)).getDeadLineTime();
            // A deadline above one second drops by 1000 each tick; otherwise the order gets
            // assist-success 0 and its deadline stays as it is. For example, 2500 becomes 1500,
            // then 500, then stays at 500 with the flag set.
            if (deadLineTime > 1000) {
                ((AssistanceOrderBean) AssistanceOrderAdapter.getOrders(timerTask.adapter).get(i)).setDeadLineTime(deadLineTime - 1000);
            } else {
                ((AssistanceOrderBean) AssistanceOrderAdapter.getOrders(timerTask.adapter).get(i)).setAssistSuccess(0);//倒计时结束
            }
        }

        timerTask.adapter.notifyDataSetChanged();
    }

}
