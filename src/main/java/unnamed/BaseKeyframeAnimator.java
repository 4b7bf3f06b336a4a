/*
 * A base for animators that store, as given, the Keyframe<K> list passed at construction and turn
 * it into a KeyframeAnimation<K, A> in createAnimation.
 */
package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimator<K, A> {
    protected final List<Keyframe<K>> keyframes;

    public BaseKeyframeAnimator(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimation<K, A> createAnimation();
}
