// Stand-in for the SVGAPlayer library: a parsed animation (only its container is checked here, no frames are decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
