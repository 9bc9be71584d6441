/*
 * Only static use is possible, because the private constructor prevents any instance.
 */
package unnamed;

/**
 * Exists only so that StringDecoder compiles. The project decodes none of its hidden strings, so
 * this mixes nothing and returns its argument.
 */
public final class LongMixer {
    private LongMixer() {
    }

    public static long mix(long value) {
        return value;
    }
}
