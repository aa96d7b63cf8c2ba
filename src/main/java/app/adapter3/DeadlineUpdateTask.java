/*
 * On the UI thread, counts every type "50" good in the cart adapter down by one 100 ms tick and
 * refreshes each such row.
 */
package app.adapter3;

import android.text.TextUtils;

import com.example.common.bean.GoodsBean;

public class DeadlineUpdateTask implements Runnable {
    public final DeadlineTimerTask task;

    public DeadlineUpdateTask(DeadlineTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // 类型为 "50" 的商品每次减少 100 毫秒截止时间，到期后改为类型 "10"
        for (int i = 0; i < task.adapter.goods.size(); i++) {
            if (TextUtils.equals(task.adapter.goods.get(i).getGoodsType(), "50")) {
                long deadLineTime = task.adapter.goods.get(i).getDeadLineTime();
                // Example: 250 becomes 150, then 50; on the next tick 50 is not above 100, so the
                // type becomes "10", the time stays at 50 and counting stops.
                if (deadLineTime > 100) {
                    task.adapter.goods.get(i).setDeadLineTime(deadLineTime - 100);
                } else {
                    task.adapter.goods.get(i).setGoodsType("10");
                }
                // Runs for every type "50" row on every tick, including the tick that switches the
                // row to "10".
                task.adapter.notifyItemChanged(i);
            }
        }
    }
}
