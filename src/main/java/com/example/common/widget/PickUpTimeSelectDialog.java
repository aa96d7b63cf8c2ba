/*
 * Bottom sheet for choosing a pick-up day and a time slot from two linked lists. initView stores
 * the day list, sets up the window and both adapters with this dialog as their item callback, and
 * then refreshSelection restores the checked day and the selected slot. A tap in the day list only
 * changes the browsed day, selectedBean, and the slots shown. A tap in the slot list commits that
 * day to selectedDay and the slot to selectedTime. Confirm reconciles the checked flags and
 * reports the day and the slot start to the listener.
 */
package com.example.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.adapter.holder.PickUpTimeBean;

import app.adapter.PickUpTimeAdapter;
import app.adapter.PickUpTimeChildAdapter;
import app.callback.PageLoadCallback;
import app.ui.PickUpTimeKeyListener;

import java.util.ArrayList;
import java.util.List;

public class PickUpTimeSelectDialog extends Dialog implements PageLoadCallback, View.OnClickListener {

    @BindView(R2.id.btn_ok)
    public TextView btn_ok;
    @BindView(R2.id.rcv_classify)
    public RecyclerView rcv_classify;
    @BindView(R2.id.rcv_classify_child)
    public RecyclerView rcv_classify_child;

    public PickUpTimeAdapter classifyAdapter;
    public PickUpTimeChildAdapter childAdapter;

    /**
     * The day highlighted in the day list, whose slots are shown; it can differ from selectedDay
     * until a slot is tapped.
     */
    public PickUpTimeBean selectedBean;
    /**
     * The day the chosen slot belongs to; this is the day confirm reports.
     */
    public PickUpTimeBean selectedDay;
    public PickUpTimeBean.TimeSlot selectedTime;
    public List<PickUpTimeBean> dayList = new ArrayList<>();

    public void setListener(PickUpTimeListener listener){
        this.listener = listener;
    }
    public PickUpTimeListener listener;
    public Context context;
    public PickUpTimeSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PickUpTimeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public PickUpTimeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        //设置窗口宽度为充满全屏
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取对话框当前的参数值
        lp.width = d.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    public void initView(List<PickUpTimeBean> dayList,boolean cancelable){
        // The list is kept by reference, and checked and selected flags are changed on its own
        // elements.
        this.dayList = dayList;
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  mInflater.inflate(R.layout.view_pickup_time, null,false);
        ButterKnife.bind(this, view);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        setOnKeyListener(new PickUpTimeKeyListener(this));

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        // 动画
        window.setWindowAnimations(R.style.dialogWindowAnim);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_classify.setLayoutManager(layoutManager);
        classifyAdapter = new PickUpTimeAdapter();
        // Both adapters send item taps to onPageLoaded, which tells the two lists apart.
        classifyAdapter.setOnItemClickListener(this);
        rcv_classify.setAdapter(classifyAdapter);

        childAdapter = new PickUpTimeChildAdapter();
        layoutManager = new LinearLayoutManager(getContext());
        rcv_classify_child.setLayoutManager(layoutManager);
        rcv_classify_child.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(this);

        btn_ok.setOnClickListener(this);

        // Must follow adapter creation, since it fills classifyAdapter and childAdapter.
        refreshSelection();

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            if (listener != null){
                // If the user browsed to another day without tapping a slot, that day loses its
                // check and selectedDay gets it back. Example: Monday is checked with 10:00, the
                // user taps Tuesday and then confirms; Tuesday is unchecked, Monday is checked
                // again, and the report is Monday's day time, a space and 10:00.
                if (!selectedBean.equals(selectedDay)){
                    selectedBean.setChecked(false);
                }
                selectedDay.setChecked(true);
                listener.onSelected((selectedDay != null ? selectedDay.getDayTime() : "")+" "+(selectedTime != null ? selectedTime.getStart() : ""));
            }
            // Dismisses even when no listener is set.
            dismiss();
        }
    }

    public interface PickUpTimeListener{
        void onSelected(String time);
        void onCancel();
    }

    public void refreshSelection(){
        // Every checked day overwrites the one before, so the last checked day wins. Inside it the
        // first selected slot is taken; if it has none, selectedTime keeps whatever was found
        // earlier.
        for (PickUpTimeBean bean : dayList){
            if (bean.isChecked()){
                selectedBean = bean;
                selectedDay = bean;
                for (PickUpTimeBean.TimeSlot timeSlot : bean.getTimeList()){
                    if (timeSlot.isSelected()){
                        selectedTime = timeSlot;
                        break;
                    }
                }
            }
        }
        classifyAdapter.setItems(dayList);
        classifyAdapter.notifyDataSetChanged();

        // These fallbacks need a non-empty dayList, and when no slot was found, the fallback day's
        // time list needs at least one entry, or get(0) throws.
        if (selectedBean == null){
            selectedBean = dayList.get(0);
        }
        if (selectedDay == null){
            selectedDay = dayList.get(0);
        }
        if (selectedTime == null){
            selectedTime = selectedBean.getTimeList().get(0);
        }
        updateChildList(selectedBean);
    }

    @Override
    public void onPageLoaded(int position, List items) {
        // The tapped list is compared with equals, first against dayList and then against the time
        // list of the day the slot adapter shows; a list matching neither is ignored.
        if (items.equals(dayList)){
            // Moves the check to the tapped day and shows its slots; selectedDay and selectedTime
            // stay as they are until a slot is tapped.
            selectedBean.setChecked(false);
            selectedBean = (PickUpTimeBean) items.get(position);
            selectedBean.setChecked(true);
            classifyAdapter.notifyDataSetChanged();
            updateChildList(selectedBean);
        }else if(items.equals(childAdapter.getData().getTimeList())){
            // childAdapter holds the day last passed to updateChildList, which is selectedBean.
            // The net effect is that the browsed day stays checked and becomes selectedDay.
            selectedBean.setChecked(false);
            selectedDay = childAdapter.getData();
            selectedDay.setChecked(true);
            // Relies on selectedTime being non-null, which refreshSelection ensures.
            selectedTime.setSelected(false);
            selectedTime = (PickUpTimeBean.TimeSlot) items.get(position);
            selectedTime.setSelected(true);
            childAdapter.notifyDataSetChanged();
        }
    }

    private void updateChildList(PickUpTimeBean bean){
        // Replaces the slot adapter's day and redraws all of its rows.
        childAdapter.setPickUpTime(bean);
        childAdapter.notifyDataSetChanged();
    }


}
