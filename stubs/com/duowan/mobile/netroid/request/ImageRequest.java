// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.mobile.netroid.NetroidError;
import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.ParseError;
import com.duowan.mobile.netroid.Request;
import com.duowan.mobile.netroid.Response;

/** Fetches an image and decodes it, scaled down to fit the given size (0 = no limit). */
public class ImageRequest extends Request<Bitmap> {
    private final int maxWidth;
    private final int maxHeight;

    public ImageRequest(String url, int maxWidth, int maxHeight) {
        super(Method.GET, url, null);
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(response.data, 0, response.data.length, options);
        int sample = 1;
        while ((maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth)
                || (maxHeight > 0 && options.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length, options);
        if (bitmap == null) {
            return Response.error(new ParseError(new NetroidError("not an image: " + getUrl())));
        }
        return Response.success(bitmap, response);
    }
}
