package pl.droidsonroids.gif;

/**
 * The R class that an app build makes for the gif library from its R.txt: GifImageView and
 * GifTextureView read these attributes. The ids follow the app's own attrs.
 */
public final class R {
    public static final class attr {
        public static final int freezesAnimation=0x7f0100ed;
        public static final int gifSource=0x7f0100eb;
        public static final int isOpaque=0x7f0100ec;
    }

    public static final class styleable {
        public static final int[] GifTextureView = { 0x7f0100eb, 0x7f0100ec };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = { 0x7f0100ed };
        public static final int GifView_freezesAnimation = 0;
    }
}
