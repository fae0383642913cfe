// Stand-in for the BasePopup 2.x library: a vertical slide, in fractions of the view's own height.
package razerdp.util.animation;

public class TranslationConfig {
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(1f, 0f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f);

    final float fromY;
    final float toY;

    private TranslationConfig(float fromY, float toY) {
        this.fromY = fromY;
        this.toY = toY;
    }
}
