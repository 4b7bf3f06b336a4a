/*
 * A point keyframe that can build a straight-line Path from its start point to its end point. Each
 * computeMergedPath call replaces any earlier path and dereferences both values, so they must be
 * non-null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class MergeablePathKeyframe extends Keyframe<PointF> {
    private Path path;

    public MergeablePathKeyframe(PointF startValue, PointF endValue, float startFrame, Float endFrame) {
        super(startValue, endValue, startFrame, endFrame);
    }

    public void computeMergedPath() {
        path = new Path();
        path.moveTo(startValue.x, startValue.y);
        path.lineTo(endValue.x, endValue.y);
    }
}
