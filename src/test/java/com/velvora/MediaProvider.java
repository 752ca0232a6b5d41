package com.velvora;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media provider, which the test host lacks; a test registers it under "media"
 * (Robolectric.buildContentProvider(MediaProvider.class).create("media")). It lists the photos as
 * the media store does (id, file, folder; no thumbnails), and scans a file (MediaStore.scanFile,
 * which the framework calls for a camera's file:// output while the app targets below 30): the
 * file joins the list and its content:// URI comes back.
 */
public final class MediaProvider extends ContentProvider {
    public static final List<Object[]> rows = new ArrayList<Object[]>();

    /**
     * What a camera app does with the capture intent: writes a 240×240 JPEG to the file that its
     * scanned content:// output stands for.
     */
    public static void takePicture(Intent camera) throws IOException {
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream((String) rows.get((int) ContentUris.parseId(uri) - 1)[1]);
        Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = 0; uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && i < rows.size(); i++) {
            c.addRow(rows.get(i));
        }
        return c;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        rows.add(new Object[] { rows.size() + 1, arg, "Camera" });
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size()));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
