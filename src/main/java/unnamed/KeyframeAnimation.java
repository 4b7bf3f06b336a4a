/*
 * Abstract base that keeps the very list it is given, not a copy, for subclasses.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimation<K, A> {
    protected final List<Keyframe<K>> keyframes;

    public KeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
