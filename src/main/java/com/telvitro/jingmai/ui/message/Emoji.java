/*
 * One emoji of the chat panels: its name as sent inside face[name], and its picture.
 */
package com.telvitro.jingmai.ui.message;

import android.graphics.Bitmap;

public class Emoji {

    public String filter;
    public Bitmap icon;

    public Emoji(String filter, Bitmap icon) {
        this.filter = filter;
        this.icon = icon;
    }
}
