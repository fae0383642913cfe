// Stand-in for the XBanner library: page transition effects.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Scale
}
