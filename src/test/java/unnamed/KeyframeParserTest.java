/*
 * Feeds JSON text to KeyframeParser.parseKeyframes with scale 2 and a value parser that multiplies
 * each number by it, so every expected value is double the JSON's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class KeyframeParserTest {

    private static List<Keyframe<Float>> parse(String json) throws Exception {
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes()))));
        return KeyframeParser.parseKeyframes(reader, new LottieComposition(), 2f, (r, scale) -> (float) r.nextDouble() * scale);
    }

    @Test
    public void keyframeArrayIsReadAndLinked() throws Exception {
        // Key x is expected to be skipped. Frame one ends at 10 on the next start, 3 × 2 = 6, and
        // frame two, held (h 1), keeps 6 until 20.
        List<Keyframe<Float>> frames = parse("{\"x\":1,\"k\":[{\"t\":0,\"s\":1},{\"t\":10,\"s\":3,\"h\":1},{\"t\":20}]}");
        assertEquals(2, frames.size());
        assertEquals(10f, frames.get(0).endFrame, 0);
        assertEquals(6f, frames.get(0).endValue, 0);
        assertEquals(20f, frames.get(1).endFrame, 0);
        assertEquals(6f, frames.get(1).endValue, 0);
    }

    @Test
    public void singleValuesAndExpressions() throws Exception {
        // A bare number and a one-number array both give 4 × 2 = 8.
        assertEquals(8f, parse("{\"k\":4}").get(0).startValue, 0);
        assertEquals(8f, parse("{\"k\":[4]}").get(0).endValue, 0);
        assertEquals(0, parse("\"expr\"").size());
    }
}
