// Stand-in for the xinstall install-attribution SDK: nothing is attributed here.
package com.pelnotec.xinstall.clipboard;

public class TextProcessor {
    // Drops white space, so a marker split by line breaks still matches.
    public static String normalize(String text) {
        return text.replaceAll("\\s+", "");
    }
}
