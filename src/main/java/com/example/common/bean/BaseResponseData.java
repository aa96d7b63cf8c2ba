package com.example.common.bean;

/**
 * 接口返回的统一外层 {code, msg, type, data}。
 * code "200" (or no code) is success, "401" means the login has expired; msg is shown to the user
 * only when type is "100". data is whatever the endpoint answers: an object, an array or a string,
 * so Gson leaves it as a Map, a List or a String.
 */
public class BaseResponseData {
    private String code;
    private String msg;
    private String type;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
