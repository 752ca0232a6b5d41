/*
 * Uploads one local image file under the field name image.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:上传头像
 */
public class UploadPhotoTask {
	private Context context;

	public UploadPhotoTask(Context context) {
		this.context = context;
	}

	public void uploadPhoto(String uploadPath,HttpRequestCallBack httpRequestCallBack) {
		Map<String, File> files = new HashMap<String, File>();
		// No plain parameters are sent; the file map holds just the image entry built from
		// uploadPath.
		files.put("image", new File(uploadPath));
		HttpAPI.getInstance(context,true).doUploadFileRequest("/user/image",null,files,httpRequestCallBack);
	}

}
