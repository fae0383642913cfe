/*
 * Null-safe emptiness check for collections.
 */
package com.telvitro.jingmai.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
