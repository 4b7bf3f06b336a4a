/*
 * Reads one animated property from Lottie JSON into a list of keyframes, then links neighbouring
 * keyframes so each one knows where it ends. parseKeyframes walks the JSON object and hands each
 * value to ValueParser.parseValue with the caller's scale and value factory. It then calls
 * linkKeyframes, which callers may also run on lists they build themselves.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于解析关键帧动画的类。通过 Lottie JSON 数据解析动画关键帧。
 */
class KeyframeParser {
  // 静态变量，定义解析关键帧时使用的 JSON 键值 "k"
  static JsonReader.Options keyNameOptions =
      JsonReader.Options.of("k");

  /**
   * 解析关键帧动画数据，返回一个关键帧列表。
   *
   * @param jsonReader JSON 数据读取器
   * @param composition Lottie 动画组合
   * @param scale 动画比例
   * @param valueParser 关键帧值解析器
   * @param <T> 关键帧值的类型
   * @return 解析后的关键帧列表
   * @throws IOException 解析过程中的 IO 错误
   */
  static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader jsonReader, com.airbnb.lottie.LottieComposition composition,
      float scale, ValueFactory<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // 如果是字符串类型，则说明 Lottie 不支持表达式动画
    if (jsonReader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // 查找关键帧数据的键名
      switch (jsonReader.selectName(keyNameOptions)) {
        case 0: // k - 关键帧数据
          // 检查关键帧内容的类型
          if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray(); // 开始读取数组
            // An array whose first element is a number is one static multi-component value, parsed
            // as a single keyframe with the last flag false. Otherwise each array element is a
            // full keyframe object, parsed with the flag true.
            if (jsonReader.peek() == JsonReader.Token.NUMBER) {
              // 数字类型，直接解析为单个关键帧
              keyframes.add(
                  ValueParser.parseValue(
                      jsonReader, composition, scale, valueParser, false));
            } else {
              // 其他类型，逐个解析数组中的关键帧
              while (jsonReader.hasNext()) {
                keyframes.add(ValueParser.parseValue(
                    jsonReader, composition, scale, valueParser, true));
              }
            }
            jsonReader.endArray(); // 结束读取数组
          } else {
            // 非数组类型的关键帧，直接解析
            keyframes.add(ValueParser.parseValue(
                jsonReader, composition, scale, valueParser, false));
          }
          break;
        default: // 其他无关数据，直接跳过
          jsonReader.skipValue();
      }
    }

    jsonReader.endObject();

    // 将解析出的关键帧进行链接处理
    linkKeyframes(keyframes);

    return keyframes;
  }

  /**
   * 将所有关键帧链接起来，为每个关键帧设置其结束帧及终点值。
   *
   * @param keyframes 关键帧列表
   * @param <T> 关键帧值的类型
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    // 遍历所有的关键帧并为每个关键帧设置下一个关键帧的帧数和终点值
    for (int i = 0, size = keyframes.size(); i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);

      // Each keyframe ends where the next one starts. For example, start frames 0, 10 and 20 give
      // end frames 10 and 20, and the last keyframe keeps its own end frame.
      keyframe.endFrame = nextKeyframe.startFrame;

      // 如果关键帧的终点值为空，则使用下一个关键帧的起点值
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        // The merged path depends on the end value, so it is recomputed once that value has been
        // filled in from the next keyframe.
        if (keyframe instanceof MergeablePathKeyframe) {
          ((MergeablePathKeyframe) keyframe).computeMergedPath();
        }
      }
    }

    // 获取最后一个关键帧，若其起点值或终点值为空且列表中不止一个关键帧，则移除该关键帧
    Keyframe<?> lastKeyframe = keyframes.get(keyframes.size() - 1);
    // The list must be non-empty, since its last element is read unconditionally. A trailing
    // keyframe that lacks a start or end value is dropped unless it is the only one. For example,
    // three keyframes whose last has only a start value leave two.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
