/*
 * Result hooks for UploadTask: success receives the raw reply string, and failure receives
 * nothing.
 */
package com.velvora.community.upload;

public abstract interface UploadCallback {
	
	abstract void onUploadSuccess(String data);

	abstract void onUploadFailed();
}
