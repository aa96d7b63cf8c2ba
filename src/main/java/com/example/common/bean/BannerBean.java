package com.example.common.bean;

import java.io.Serializable;

/**
 * A banner or entry as the server sends it: image url, name, and what a tap does (isReturn 1 = code with arg, 2 = web page arg), plus a share command.
 */
public class BannerBean implements Serializable {
    public String url;
    public String name;
    public String code;
    public String arg;
    public String command;
    public int isReturn;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getArg() {
        return arg;
    }

    public void setArg(String arg) {
        this.arg = arg;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }
}
