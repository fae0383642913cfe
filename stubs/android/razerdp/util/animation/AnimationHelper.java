// Stand-in for the BasePopup 2.x library: builds show and dismiss animations.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public final class AnimationHelper {
    private static final long DURATION = 300;

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {
        private TranslationConfig translation;

        public AnimationBuilder withTranslation(TranslationConfig config) {
            translation = config;
            return this;
        }

        public Animation toShow() {
            return build();
        }

        public Animation toDismiss() {
            return build();
        }

        private Animation build() {
            AnimationSet set = new AnimationSet(true);
            if (translation != null) {
                set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, translation.fromY, Animation.RELATIVE_TO_SELF, translation.toY));
            }
            set.setDuration(DURATION);
            return set;
        }
    }
}
