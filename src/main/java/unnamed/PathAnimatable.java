package unnamed;

/**
 * 同时继承 com.airbnb.lottie.model.KeyPathElement 与 AnimatableValue 的接口。
 */
public interface PathAnimatable extends com.airbnb.lottie.model.KeyPathElement, AnimatableValue {
}
