// Stand-in for the Kongzue DialogV3 library: a bottom menu item callback.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
