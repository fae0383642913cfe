// Stand-in for the Kongzue DialogV3 library: font colour and size for dialog texts.
package com.kongzue.dialog.util;

public class TextInfo {
    int fontColor;
    int fontSize;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
