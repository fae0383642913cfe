/*
 * Small helpers used everywhere: JSON to and from objects (Gson), a colour resource's value, and showing
 * or hiding views. Java callers reach them through INSTANCE, Kotlin callers through the class.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

public class TopFunctionUtils {

    public static final TopFunctionUtils INSTANCE = new TopFunctionUtils();

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static int parseColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void goneView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /**
     * Gone when isGone holds, else visible.
     */
    public static void goneView(View view, boolean isGone) {
        if (view != null) view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public static void visibleView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void invisibleView(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }
}
