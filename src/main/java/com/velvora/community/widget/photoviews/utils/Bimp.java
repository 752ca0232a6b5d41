package com.velvora.community.widget.photoviews.utils;

import java.util.ArrayList;

/** The photos picked for the post being written (at most 9), shared by the picker screens. */
public class Bimp {
	public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
