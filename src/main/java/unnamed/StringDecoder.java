/*
 * decode returns the encoded argument unchanged and ignores extra.
 */
package unnamed;

public class StringDecoder {

    public String decode(String encoded, String extra) {
        return encoded;
    }
}
