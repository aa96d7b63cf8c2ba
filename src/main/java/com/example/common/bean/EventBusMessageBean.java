package com.example.common.bean;

/**
 * EventBus payload: a code that receivers match on and an optional value (an address, a pick-up
 * point, a number).
 */
public class EventBusMessageBean {
    public String code;
    public Object date;

    public EventBusMessageBean(String code, Object date) {
        this.code = code;
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public Object getDate() {
        return date;
    }
}
