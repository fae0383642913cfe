/*
 * Holds nothing: its class object is the lock EasyPhotosGlideEngine.getInstance synchronises on.
 */
package com.telvitro.jingmai.common;

public final class GlideEngine {

    private GlideEngine() {
    }
}
