/*
 * Holds a push message: its type, title and text, plus a public params object that carries an
 * integer typeid; only type has a setter.
 */
package com.telvitro.jingmai.jpush;

public class JPushBean {

    private String type;
    private String title;
    private String text;
    public ParamsBean params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public static class ParamsBean {

        public int typeid;
    }
}
