// Stand-in for the xinstall install-attribution SDK: nothing is attributed here.
package com.pelnotec.xinstall.internal.model;

public class ClipInfo {
    public String htmlText;
    public String plainText;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
