/*
 * Holds the ShapeData keyframes of an animated shape and turns them into an animation whose output
 * is an android Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * 继承自 BaseKeyframeAnimator，用于处理路径动画的关键帧动画器。
 */
public class PathKeyframeAnimator extends BaseKeyframeAnimator<com.airbnb.lottie.model.content.ShapeData, Path> {

  /**
   * 构造函数，接收一个关键帧列表，用于初始化路径动画器。
   *
   * @param keyframes 包含路径关键帧的列表。
   */
  public PathKeyframeAnimator(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * 使用关键帧创建一个 PathAnimationHelper 对象并返回。
   *
   * @return PathAnimationHelper 对象
   */
  @Override
  public KeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path> createAnimation() {
    // Each call builds a new PathAnimationHelper over the keyframes list inherited from the base
    // class.
    return new PathAnimationHelper(keyframes);
  }
}
