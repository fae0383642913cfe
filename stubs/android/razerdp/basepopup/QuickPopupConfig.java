// Stand-in for the BasePopup 2.x library: settings and click bindings for a quick popup.
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> dismissOnClick = new SparseArray<>();
    int backgroundColor = 0x80000000;
    int gravity = Gravity.CENTER;
    boolean outSideDismiss = true;

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        dismissOnClick.put(viewId, dismissWhenClick);
        return this;
    }

    // No blur is drawn here.
    public QuickPopupConfig blurBackground(boolean blur) {
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig outSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }
}
