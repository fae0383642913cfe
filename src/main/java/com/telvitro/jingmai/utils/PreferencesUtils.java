/*
 * The app's key-value store (one SharedPreferences file): login token and user fields, flags, times and a
 * few cached lists kept as JSON. Missing keys read as "", 0 or false.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;

import java.util.ArrayList;
import java.util.List;

public class PreferencesUtils {

    private static final String FILE_NAME = "jingmai_prefs";

    /**
     * This cached instance is rebuilt whenever Utils.getApp() returns a different Context object
     * than the one it holds.
     */
    private static PreferencesUtils instance;

    private final SharedPreferences sp;
    private final Context context;

    private PreferencesUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot both see null and build separate instances; the
     * context check compares identity, not equality.
     */
    public static synchronized PreferencesUtils getInstance() {
        if (instance == null || instance.context != Utils.getApp()) {
            instance = new PreferencesUtils(Utils.getApp());
        }
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read straight after a put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * The list is stored as a JSON string; an absent key reads as "", which Gson parses to null,
     * so an empty list comes back instead; text that is not a JSON string array makes Gson throw.
     */
    public List<String> getList(String key) {
        List<String> list = new Gson().fromJson(sp.getString(key, ""), new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void putList(String key, List<String> list) {
        // A null list is stored as "", which getList reads back as an empty list, so null and
        // empty cannot be told apart later.
        sp.edit().putString(key, list == null ? "" : new Gson().toJson(list)).apply();
    }

    /**
     * This uses the same JSON scheme as getList; the anonymous TypeToken subclass keeps the
     * element type, so Gson builds HomeTopCateBeanNew objects rather than maps.
     */
    public List<HomeTopCateBeanNew> getNewTopCateList(String key) {
        List<HomeTopCateBeanNew> list = new Gson().fromJson(sp.getString(key, ""), new TypeToken<List<HomeTopCateBeanNew>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void putNewTopCateList(String key, List<HomeTopCateBeanNew> list) {
        sp.edit().putString(key, list == null ? "" : new Gson().toJson(list)).apply();
    }
}
