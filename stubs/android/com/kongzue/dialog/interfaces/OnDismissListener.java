// Stand-in for the Kongzue DialogV3 library: called when a dialog has closed.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
