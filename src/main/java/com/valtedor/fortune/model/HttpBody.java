package com.valtedor.fortune.model;

/**
 * Common part of every server reply: {code, msg, ...}; code 200 means success.
 */
public class HttpBody {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
