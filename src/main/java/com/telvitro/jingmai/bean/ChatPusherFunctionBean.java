/*
 * Wraps one message string, readable only through getMessage.
 */
package com.telvitro.jingmai.bean;

public class ChatPusherFunctionBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
