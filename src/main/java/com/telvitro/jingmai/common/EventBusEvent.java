/*
 * The app's EventBus message: a name (msg) that subscribers switch on, and an optional payload.
 */
package com.telvitro.jingmai.common;

public class EventBusEvent {

    public String msg;

    public Object data;

    public EventBusEvent(String msg) {
        this.msg = msg;
    }

    public EventBusEvent(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }
}
