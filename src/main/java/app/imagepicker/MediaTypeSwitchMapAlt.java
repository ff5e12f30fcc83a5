/*
 * Builds three identical tables mapping each MediaType ordinal to a case number, IMAGE to 1 and
 * VIDEO to 2, with 0 for any constant not listed. They are filled once in the static initializer,
 * so a switch can index them by ordinal.
 */
package app.imagepicker;

/**
 * Case indexes used by switches over {@link MediaType}.
 */
public final class MediaTypeSwitchMapAlt {
    public static final int[] FIRST_MEDIA_TYPE_CASES = new int[MediaType.values().length];
    public static final int[] SECOND_MEDIA_TYPE_CASES;
    public static final int[] THIRD_MEDIA_TYPE_CASES;

    static {
        FIRST_MEDIA_TYPE_CASES[MediaType.IMAGE.ordinal()] = 1;
        FIRST_MEDIA_TYPE_CASES[MediaType.VIDEO.ordinal()] = 2;
        SECOND_MEDIA_TYPE_CASES = new int[MediaType.values().length];
        SECOND_MEDIA_TYPE_CASES[MediaType.IMAGE.ordinal()] = 1;
        SECOND_MEDIA_TYPE_CASES[MediaType.VIDEO.ordinal()] = 2;
        THIRD_MEDIA_TYPE_CASES = new int[MediaType.values().length];
        THIRD_MEDIA_TYPE_CASES[MediaType.IMAGE.ordinal()] = 1;
        THIRD_MEDIA_TYPE_CASES[MediaType.VIDEO.ordinal()] = 2;
    }
}
