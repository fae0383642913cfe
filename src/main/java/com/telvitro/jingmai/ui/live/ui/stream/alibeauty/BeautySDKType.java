/*
 * Beauty SDKs BeautyFactory can build a processor for.
 */
package com.telvitro.jingmai.ui.live.ui.stream.alibeauty;

public enum BeautySDKType {
    QUEEN
}
