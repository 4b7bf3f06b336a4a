/*
 * A keyframe animation typed from Lottie ShapeData keys to Path values, which only hands its list
 * to the base class.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class PathAnimationHelper extends KeyframeAnimation<ShapeData, Path> {
    public PathAnimationHelper(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
