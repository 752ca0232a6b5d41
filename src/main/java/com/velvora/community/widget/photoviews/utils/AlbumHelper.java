/*
 * Builds an in-memory map of photo album folders from the device's media store and hands out
 * copies of it. A caller takes the shared instance from getHelper and must call init with a
 * Context before the first getImagesBucketList. The map is filled once and refilled only when
 * refresh is true. build first collects thumbnail paths keyed by image id, then walks every image
 * row, groups the items by folder name and attaches each matching thumbnail path.
 */
package com.velvora.community.widget.photoviews.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the device's photos from the media store, grouped into album folders. */
public class AlbumHelper {

	private static AlbumHelper instance;
	private ContentResolver resolver;
	/**
	 * LinkedHashMap keeps the folders in the order in which each folder's first image comes back
	 * from the media query.
	 */
	private final Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
	private boolean built;

	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	/**
	 * Only the first Context's resolver is kept and later calls change nothing. build queries
	 * through resolver, so init has to run before it.
	 */
	public void init(Context context) {
		if (resolver == null) {
			resolver = context.getContentResolver();
		}
	}

	/** The album folders; refresh re-reads the media store, otherwise the first reading is kept. */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !built) {
			build();
		}
		// A new list is made on each call, so callers can reorder it without touching the map. The
		// ImageBucket objects inside are still the shared ones.
		return new ArrayList<ImageBucket>(buckets.values());
	}

	private void build() {
		// Clearing first makes a refresh replace the folders instead of adding each image to them
		// a second time.
		buckets.clear();
		Map<String, String> thumbnails = new HashMap<String, String>();
		Cursor thumbCursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA }, null, null, null);
		if (thumbCursor != null) {
			while (thumbCursor.moveToNext()) {
				// Thumbnail paths are keyed by the image id as text. If an id appears twice, the
				// later row wins.
				thumbnails.put(thumbCursor.getString(0), thumbCursor.getString(1));
			}
			thumbCursor.close();
		}
		Cursor imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, null);
		if (imageCursor != null) {
			while (imageCursor.moveToNext()) {
				// Images with the same folder name land in one bucket. A null name is also a valid
				// map key and forms its own bucket.
				String name = imageCursor.getString(2);
				ImageBucket bucket = buckets.get(name);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = name;
					buckets.put(name, bucket);
				}
				ImageItem item = new ImageItem();
				item.imagePath = imageCursor.getString(1);
				// This is null when the image has no thumbnail row.
				item.thumbnailPath = thumbnails.get(imageCursor.getString(0));
				bucket.imageList.add(item);
				// count rises together with imageList, so for buckets built here it equals
				// imageList.size().
				bucket.count++;
			}
			imageCursor.close();
		}
		// built is set even when a query returned null, so an empty result is kept until a refresh
		// is asked for.
		built = true;
	}
}
