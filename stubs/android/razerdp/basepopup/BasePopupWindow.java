// Stand-in for the BasePopup 2.x library: a full-window PopupWindow with a dimmed background and the content placed by gravity or anchor.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public abstract class BasePopupWindow {
    private final Context context;
    private View contentView;
    private FrameLayout root;
    private PopupWindow popup;
    private int popupGravity = Gravity.CENTER;
    Drawable background = new ColorDrawable(0x80000000);
    boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation getDefaultSlideFromBottomAnimationSet() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    protected Animation getDefaultSlideFromBottomAnimationHide() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false);
    }

    // The content is made on first need, so subclass fields set after super(...) are ready by then.
    private void ensureContent() {
        if (contentView == null) {
            contentView = onCreateContentView();
            onViewCreated(contentView);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        ensureContent();
        return (T) contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setBackground(int drawableRes) {
        background = drawableRes == 0 ? null : context.getDrawable(drawableRes);
        return this;
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    public void showPopupWindow(View anchor) {
        ensureContent();
        View decor = activity().getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(() -> showPopupWindow(anchor));
            return;
        }
        if (isShowing()) {
            return;
        }
        if (root == null) {
            root = new FrameLayout(context);
            root.setOnClickListener(v -> {
                if (outSideDismiss) {
                    dismiss();
                }
            });
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            root.addView(contentView, lp instanceof FrameLayout.LayoutParams ? lp
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setClickable(true);
            popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        root.setBackground(background);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (anchor == null) {
            lp.gravity = popupGravity;
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            boolean right = location[0] + anchor.getWidth() / 2 > decor.getWidth() / 2;
            boolean above = (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
            lp.gravity = (right ? Gravity.END : Gravity.START) | (above ? Gravity.BOTTOM : Gravity.TOP);
            lp.leftMargin = right ? 0 : location[0];
            lp.rightMargin = right ? decor.getWidth() - location[0] - anchor.getWidth() : 0;
            lp.topMargin = above ? 0 : location[1] + anchor.getHeight();
            lp.bottomMargin = above ? decor.getHeight() - location[1] : 0;
        }
        contentView.setLayoutParams(lp);
        popup.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private Activity activity() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    // Closes at once; the dismiss animation is not played.
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
