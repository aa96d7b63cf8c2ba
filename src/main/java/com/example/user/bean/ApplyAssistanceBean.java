/*
 * Serializable holder for four values: an id, a command string, an out time kept as text and a
 * remaining count, each with a plain getter and setter and no checks.
 */
package com.example.user.bean;

import java.io.Serializable;

public class ApplyAssistanceBean implements Serializable {

    public int id;
    public String command;
    /**
     * Stored exactly as given; nothing here parses or validates it.
     */
    public String outTime;
    public int remainCount;

    public String getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public String getOutTime() {
        return outTime;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }
}
