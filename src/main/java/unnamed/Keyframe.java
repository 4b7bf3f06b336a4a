/*
 * Mutable holder for one segment's start and end values and frames. endFrame is a boxed Float, so
 * it may be null, and parsers overwrite fields after construction.
 */
package unnamed;

public class Keyframe<T> {
    public float startFrame;
    public Float endFrame;
    public T startValue;
    public T endValue;

    public Keyframe(T startValue, T endValue, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
