/*
 * Uploads one file plus form fields as a multipart/form-data POST on a background thread, and
 * reports progress and the outcome to an UploadCallback on the main thread. doInBackground writes
 * the text fields, streams the file part in 4096-byte chunks while publishing percent progress,
 * and returns the response body only on HTTP 200. onPostExecute counts the upload as a success
 * only if that body parses as a BaseBean whose status code equals Constants.SUCCESS_CODE. The
 * call's params are kept in a field so the success callback can hand them back.
 */
package com.velvora.ielts.upload;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.constant.Constants;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.model.UploadParams;
import com.velvora.ielts.util.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 录音文件上传：multipart POST 到 UploadParams.postUrl，结果在主线程回调
 */
public class UploadTask extends AsyncTask<UploadParams, Integer, String> {

	/**
	 * Every part starts with "--" plus this boundary, and the body ends with it followed by "--",
	 * as multipart/form-data requires.
	 */
	private static final String BOUNDARY = "----UploadTaskBoundary";

	private final Context context;
	private UploadCallback uploadCallback;
	private UploadParams params;

	public UploadTask(Context context) {
		this.context = context;
	}

	public void setUploadCallback(UploadCallback uploadCallback) {
		this.uploadCallback = uploadCallback;
	}

	@Override
	protected String doInBackground(UploadParams... args) {
		// Only the first argument is used; it is stored because onPostExecute runs later and
		// passes it to the callback.
		params = args[0];
		HttpURLConnection conn = null;
		DataOutputStream out = null;
		InputStream in = null;
		InputStream body = null;
		try {
			conn = (HttpURLConnection) new URL(params.getPostUrl()).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Cookie", params.getCookie());
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			out = new DataOutputStream(conn.getOutputStream());
			writeField(out, "question_id", params.getQuestionId());
			writeField(out, "voice_length", params.getVoiceLength());
			writeField(out, "type", params.getType());
			writeField(out, "cid", params.getCid());
			out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + params.getFormDataName()
					+ "\"; filename=\"" + params.getFileName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
			long total = params.getUploadFile().length();
			long sent = 0;
			in = new FileInputStream(params.getUploadFile());
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
				sent += n;
				// Progress is a percentage of the file length, and Math.max keeps an empty file
				// from dividing by zero. Example: a 10000-byte file publishes 40, 81, then 100
				// after 4096, 8192 and 10000 bytes.
				publishProgress((int) (sent * 100 / Math.max(total, 1)));
			}
			in.close();
			out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
			out.close();
			// A non-200 response returns null, which onPostExecute reports as a failure without
			// parsing.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			body = conn.getInputStream();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			for (int n; (n = body.read(buffer)) != -1;) {
				result.write(buffer, 0, n);
			}
			body.close();
			return result.toString("UTF-8");
		} catch (Exception e) {
			DebugLog.logException(e);
			return null;
		} finally {
			// Releases whatever the try left open if an exception cut it short; errors from
			// closing are ignored.
			closeQuietly(in);
			closeQuietly(out);
			closeQuietly(body);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (java.io.IOException ignored) {
		}
	}

	/**
	 * A null value writes no part, so that field is absent from the request. Each part is a
	 * boundary line, a Content-Disposition header, a blank line, the UTF-8 value and CRLF.
	 */
	private static void writeField(DataOutputStream out, String name, String value) throws java.io.IOException {
		if (value == null) {
			return;
		}
		out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
		out.write(value.getBytes("UTF-8"));
		out.writeBytes("\r\n");
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (uploadCallback != null) {
			uploadCallback.onProgressUpdate(values[0]);
		}
	}

	/**
	 * status_code为200时上传成功
	 */
	@Override
	protected void onPostExecute(String result) {
		// With no callback the result is simply dropped.
		if (uploadCallback == null) {
			return;
		}
		boolean ok = false;
		try {
			// A null body, a parse error or any other status code leaves ok false, so the caller
			// gets onLoadFail.
			ok = result != null && JSON.parseObject(result, BaseBean.class).getStatus_code() == Constants.SUCCESS_CODE;
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		if (ok) {
			uploadCallback.onLoadSuccess(result, params);
		} else {
			uploadCallback.onLoadFail();
		}
	}

	public interface UploadCallback {
		void onProgressUpdate(int progress);

		void onLoadSuccess(String result, UploadParams originParams);

		void onLoadFail();
	}
}
