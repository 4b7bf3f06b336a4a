/*
 * Reads one keyframe from Lottie JSON through a caller-supplied ValueFactory that parses each
 * value with the given scale. Static input yields a keyframe whose start and end are the same
 * parsed object. Animated input is read as an object whose known names fill a keyframe created
 * with start frame 0 and null values.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ValueParser {
    /**
     * The match indices follow this order: 0 is t, 1 is s, 2 is e and 3 is h.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "h");

    // A static value spans all frames; an animated keyframe reads its start frame, values and hold flag
    public static <T> Keyframe<T> parseValue(JsonReader reader, LottieComposition composition, float scale,
                                             ValueFactory<T> factory, boolean animated) throws IOException {
        if (!animated) {
            T value = factory.parse(reader, scale);
            return new Keyframe<>(value, value, Float.MIN_VALUE, Float.MAX_VALUE);
        }
        // No branch sets endFrame, so it stays null, and startFrame stays 0 when t is absent.
        Keyframe<T> keyframe = new Keyframe<>(null, null, 0f, null);
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    keyframe.startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    keyframe.startValue = factory.parse(reader, scale);
                    break;
                case 2:
                    keyframe.endValue = factory.parse(reader, scale);
                    break;
                case 3:
                    // Only the value 1 sets hold, so 0 or 2 both leave the end value as parsed.
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The hold is applied after the whole object is read, so key order does not matter. For
        // example, {t:10, s:[1], e:[5], h:1} gives start frame 10 with both values [1].
        if (hold) {
            keyframe.endValue = keyframe.startValue;
        }
        return keyframe;
    }
}
