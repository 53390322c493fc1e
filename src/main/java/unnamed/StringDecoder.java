package unnamed;

/**
 * Stand-in for the decoder of the app's hidden strings: it decodes nothing and returns its
 * argument unchanged.
 */
class StringDecoder {
    static String decode(String s) {
        return s;
    }
}
