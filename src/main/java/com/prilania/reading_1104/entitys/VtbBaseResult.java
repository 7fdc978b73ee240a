package com.prilania.reading_1104.entitys;

/**
 * The data host's reply: code 10000 means success, msg tells why not, data carries the payload.
 */
public class VtbBaseResult {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
