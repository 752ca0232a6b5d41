/*
 * Downloads a file from a given address to a local path through the ApiClient bound to the API
 * host. It reports to an xUtils RequestCallBack rather than the ResponseListener the other request
 * classes take.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.ielts.core.config.ServerConfig;
import com.lidroid.xutils.http.callback.RequestCallBack;

public final class RequestApi {

    private Context context;

    public RequestApi(Context context) {
        this.context = context;
    }

    /**
     * 下载文件
     * 
     * @param url
     *            文件地址
     * @param path
     *            存储路径
     * @param callback
     *            xUtils的Callback
     */
    public final void request(String url, String path, RequestCallBack callback) {
	// url and path are handed to ApiClient.download as given; neither value is checked here.
	ApiClient.getInstance(context, ServerConfig.apiHost).download(url, path,
		callback);
    }
}
