package com.velvora.community.widget.photoviews.utils;

import java.util.ArrayList;
import java.util.List;

/** One album folder: its name, photo count and photos. */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList = new ArrayList<ImageItem>();
}
