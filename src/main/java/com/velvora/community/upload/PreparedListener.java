/*
 * Builds the multipart body by hand: each text param and then each file becomes a part opened by
 * the boundary, and a closing boundary ends the body. A write error closes the stream, disconnects
 * and rethrows; once the body is sent, the whole response is read and decoded as UTF-8.
 */
package com.velvora.community.upload;

import android.content.Context;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * 表单上传：把文字参数和图片文件以 multipart/form-data 方式 POST 给服务器，带上登录 Cookie，返回服务器的应答文本。
 */
final class PreparedListener {

	private PreparedListener() {
	}

	static String post(Context context, String url, Map<String, String> params, Map<String, File> files)
			throws IOException {
		// A random UUID is used as the boundary so it is unlikely to occur in values or file
		// bytes; the header and every delimiter use this same string.
		String boundary = UUID.randomUUID().toString();
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		conn.setRequestProperty("Cookie", UserInfo.getInstance(context).requestCookieKey());
		conn.setRequestProperty("platform", "android");
		conn.setRequestProperty("parameters", DeviceInfo.buildHeaders(context));
		DataOutputStream out = null;
		try {
		out = new DataOutputStream(conn.getOutputStream());
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
			}
		}
		if (files != null) {
			for (Map.Entry<String, File> e : files.entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"; filename=\"" + e.getValue().getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				// The file is streamed in 8 KB chunks rather than loaded whole, and the finally
				// block closes it even if copying fails.
				InputStream in = new FileInputStream(e.getValue());
				try {
					copy(in, out);
				} finally {
					in.close();
				}
				out.write("\r\n".getBytes("UTF-8"));
			}
		}
		// The trailing -- marks the last delimiter, so no part follows.
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		out.flush();
		out.close();
		} catch (IOException ex) {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			conn.disconnect();
			throw ex;
		}
		int code = conn.getResponseCode();
		// For codes of 400 and above the body comes from getErrorStream, which may be null; that
		// case becomes an IOException such as "HTTP 500".
		InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
		if (in == null) {
			throw new IOException("HTTP " + code);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			copy(in, body);
		} finally {
			in.close();
			conn.disconnect();
		}
		// Error bodies are returned the same way as success bodies, so callers get the server's
		// text rather than an exception.
		return body.toString("UTF-8");
	}

	private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int bytesRead;
		while ((bytesRead = in.read(buffer)) > 0) {
			out.write(buffer, 0, bytesRead);
		}
	}
}
