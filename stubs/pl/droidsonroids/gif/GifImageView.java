// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the library decodes GIFs
// in native code that has no build for this host, so this view does not animate: it is a plain
// ImageView that shows the resource as the platform decodes it (a GIF's first frame).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
