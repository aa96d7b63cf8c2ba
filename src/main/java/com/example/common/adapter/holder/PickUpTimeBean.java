/*
 * Carries one pickup day for selection lists: a day name and time text, the list of time slots on
 * that day, and a checked flag. Each TimeSlot holds start and end text, which
 * PickUpTimeChildViewHolder joins as start-end. It also holds a selected flag that drives that
 * holder's styling, and an untyped tag.
 */
package com.example.common.adapter.holder;

import java.io.Serializable;
import java.util.List;

public class PickUpTimeBean implements Serializable {

    public String dayName;
    public String dayTime;
    public List<TimeSlot> timeList;
    /**
     * Day-level flag, kept apart from each slot's selected flag; nothing here keeps the two in
     * step.
     */
    public boolean checked;

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public List<TimeSlot> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeSlot> timeList) {
        this.timeList = timeList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class TimeSlot {
        public boolean selected;
        public String start;
        public String end;
        /**
         * Untyped extra value that the bean only stores and returns.
         */
        public Object tag;

        public String getEnd() {
            return end;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStart() {
            return start;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
