// Stand-in for the xinstall install-attribution SDK: nothing is attributed here.
package com.pelnotec.xinstall.clipboard;

public class ClipMarker {
    public static final String MARKER = "#xinstall#";
}
