/*
 * Background service that fetches the course list for the "class" module once it is started, and
 * prepares a storage directory for downloaded course resources. onCreate sets the static
 * storagePath through initStoragePath and creates the HttpUtils used by downloadResource.
 * onStartCommand reads the cached resource path and timestamp from CourseCacheStore and passes
 * them to requestCourseList, whose response goes to CourseRequestListener. downloadResource saves
 * one file into storagePath and reports to DownloadCallback. storagePath is static, so every
 * instance of the service and every other class see the same value.
 */
package com.velvora.framework.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.framework.config.UrlConfig;
import com.velvora.framework.service.cache.CourseCacheStore;
import com.velvora.framework.util.FileNameUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class CourseService extends Service {

	Context context;

	boolean restarted;
	int startFlag;
	private String resourcePath;

	private ResponseCallback listener = new CourseRequestListener(this);

	/**
	 * Fallback directory under the external storage root, used only when getExternalFilesDir
	 * returns null.
	 */
	public static final String defaultResourceDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/course_resource";
	/**
	 * 动态获取文件储存前缀
	 */
	public static String storagePath;
	private HttpUtils httpUtils;

	@Override
	public void onCreate() {
		super.onCreate();
		initStoragePath(this);
		httpUtils = new HttpUtils();
		context = this;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When restarted is true the command returns at once and no course request is sent.
		if (restarted) {
            return super.onStartCommand(intent, flags, startId);
        }
		resourcePath = CourseCacheStore.getInstance(this).getResourcePath();
		// If no resource path is cached, or its directory no longer exists on disk, the timestamp
		// is reset to 0 so the request asks for the full list rather than changes since the last
		// update.
		if (TextUtils.isEmpty(resourcePath) || !new File(resourcePath).exists()) {
            CourseCacheStore.getInstance(this).setTimestamp(0);
            requestCourseList("class", 0);
        } else {
            requestCourseList("class", CourseCacheStore.getInstance(this).getTimestamp());

        }

		return super.onStartCommand(intent, flags, startId);

	}

	/**
	 * 发送请求
	 *
	 * @param module
	 *            模块名
	 * @param timeStamp
	 *            更新时间
	 */
	private void requestCourseList(String module, int timeStamp) {
        // When the network is unavailable nothing is sent, and this method does not retry.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // With module "class" and timestamp 0 this gives COURSE_BASE_URL +
            // "/?platform=android&module=class&timestamp=0".
            StringBuilder url = new StringBuilder(UrlConfig.COURSE_BASE_URL).append("/?platform=android").append("&module=").append(module)
                    .append("&timestamp=").append(timeStamp);

            ApiStringRequest request = new ApiStringRequest(this, Request.Method.GET, url.toString(), null, new ApiResponseListener(
                    listener, this, "", false));
            // Forced update with a zero-second cache lifetime, so each start asks the server
            // rather than reusing a stored response.
            request.setForceUpdate(true);
            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(request);
        }
    }

	/**
	 * Chooses storagePath in this order: if external storage is mounted or not removable, the
	 * app's Downloads directory plus "/course_resource", or defaultResourceDir if that directory
	 * is null; otherwise the internal files directory, or the system data directory if that is
	 * null. mkdir creates only one level and its result is not checked.
	 */
	public void initStoragePath(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable()) {
			File externalFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			if (externalFile == null) {
				externalFile = new File(defaultResourceDir);
				if (!externalFile.exists()) {
					externalFile.mkdir();
				}
				storagePath = externalFile.getPath();
			} else {
				if (!externalFile.exists()) {
					externalFile.mkdir();
				}
				File file = new File(externalFile.getPath() + "/course_resource");
				if (!file.exists()) {
					file.mkdir();
				}
				storagePath = file.getPath();
			}
		} else {
			File file = context.getFilesDir();
			if (file != null) {
				storagePath = file.getPath();
			} else {
				storagePath = Environment.getDataDirectory().getPath();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	void downloadResource(String url, final String whatData) {
		if (TextUtils.isEmpty(storagePath)) {
            return;
        }
		if (TextUtils.isEmpty(url)) {
            return;
        }
		String[] urls = url.split("/");
		if (urls.length <= 0) {
            return;
        }
		String fileName = urls[urls.length - 1];
		String[] fileNameParts = fileName.split("\\.");
		if (fileNameParts.length <= 0) {
            return;
        }
		String subFileName = fileNameParts[0];
		final String targetPath = storagePath + "/" + fileName;
		DebugLog.debug("目标文件存储路径：" + targetPath);
		File file = new File(storagePath);
		// The storage directory is passed to FileNameUtil.deleteFiles before every download,
		// whether or not the target file already exists.
		if (file.exists()) {
			DebugLog.debug("已存在，清空文件夹");
			FileNameUtil.deleteFiles(file, false);
		}
		RequestParams params = new RequestParams();
		// "identity" asks the server for the body without content encoding, so the bytes written
		// to targetPath are the file itself.
		params.addHeader("Accept-Encoding", "identity");
		httpUtils.download(url, targetPath, params, true, new DownloadCallback(CourseService.this, whatData,
				subFileName));
	}

}
