package app.imagepicker;

/**
 * Case indexes used by switches over {@link MediaType}.
 */
public final class MediaTypeSwitchMap {
    /**
     * Indexed by ordinal; any constant not set below keeps the default 0.
     */
    public static final int[] MEDIA_TYPE_CASES = new int[MediaType.values().length];

    static {
        MEDIA_TYPE_CASES[MediaType.IMAGE.ordinal()] = 1;
        MEDIA_TYPE_CASES[MediaType.VIDEO.ordinal()] = 2;
    }
}
