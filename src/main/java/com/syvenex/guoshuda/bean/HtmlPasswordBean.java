package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * A share command ("password") copied by the user. Sent to the H5 page with just the copied text;
 * read back from the server with what it stands for: activityType "10" invite, "20" help a
 * friend (friendAssist is that assistance's id), "30" join by invitation.
 */
public class HtmlPasswordBean implements Serializable {
    public String command;
    public String activityType;
    public String friendAssist;

    public HtmlPasswordBean() {
    }

    public HtmlPasswordBean(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getFriendAssist() {
        return friendAssist;
    }

    public void setFriendAssist(String friendAssist) {
        this.friendAssist = friendAssist;
    }
}
