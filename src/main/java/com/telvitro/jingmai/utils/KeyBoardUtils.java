/*
 * Soft keyboard for an input field: open it, close it, and whether it is showing over an activity.
 */
package com.telvitro.jingmai.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    public static void openKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(EditText editText) {
        imm(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * True when the window's visible part is more than a quarter shorter than its root view (the keyboard
     * covers the rest) while the field has focus.
     */
    public static boolean isOpen(Activity activity, EditText editText) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.height();
        return editText.hasFocus() && hidden > root.getHeight() / 4;
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
