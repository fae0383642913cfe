// Stand-in for the BasePopup 2.x library: the popup whose content is made when first shown (as every popup here is).
package razerdp.basepopup;

import android.content.Context;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {

    public BaseLazyPopupWindow(Context context) {
        super(context);
    }
}
