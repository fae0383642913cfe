// Stand-in for the BasePopup 2.x library: builds and shows a popup from a layout and a QuickPopupConfig.
package razerdp.basepopup;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

public class QuickPopupBuilder {
    private final Fragment fragment;
    private int layoutResId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public static QuickPopupBuilder with(Fragment fragment) {
        return new QuickPopupBuilder(fragment);
    }

    public QuickPopupBuilder contentView(int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Nothing is returned here, so the caller keeps no handle to dismiss the popup later;
     * BasePopup's builder returns the QuickPopup it shows.
     */
    public void show(View anchor) {
        final QuickPopupConfig c = config;
        BasePopupWindow popup = new BasePopupWindow(fragment) {
            @Override
            public View onCreateContentView() {
                return createPopupById(layoutResId);
            }

            @Override
            public void onViewCreated(View contentView) {
                for (int i = 0; i < c.clicks.size(); i++) {
                    View view = contentView.findViewById(c.clicks.keyAt(i));
                    View.OnClickListener listener = c.clicks.valueAt(i);
                    boolean dismiss = c.dismissOnClick.valueAt(i);
                    if (view != null) {
                        view.setOnClickListener(v -> {
                            listener.onClick(v);
                            if (dismiss) {
                                dismiss();
                            }
                        });
                    }
                }
            }
        };
        popup.setPopupGravity(c.gravity);
        popup.background = new ColorDrawable(c.backgroundColor);
        popup.outSideDismiss = c.outSideDismiss;
        popup.showPopupWindow(anchor);
    }
}
