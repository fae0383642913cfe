/*
 * Extracts the resultStatus entry from a raw result map; a null map leaves resultStatus null.
 */
package com.telvitro.jingmai.bean;

import java.util.Map;

public class ZfbPayResult {

    private String resultStatus;

    public ZfbPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
