// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: headers, query parameters
// and body parameters of one request (a File body makes the request multipart).
package com.lidroid.xutils.http;

import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestParams {

    // Read by HttpHandler, which sends the request.
    final List<Map.Entry<String, String>> headers = new ArrayList<Map.Entry<String, String>>();
    final List<Map.Entry<String, String>> queryParams = new ArrayList<Map.Entry<String, String>>();
    final List<Map.Entry<String, String>> bodyParams = new ArrayList<Map.Entry<String, String>>();
    final List<Map.Entry<String, File>> fileParams = new ArrayList<Map.Entry<String, File>>();

    public void addHeader(String name, String value) {
        headers.add(new SimpleEntry<String, String>(name, value));
    }

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new SimpleEntry<String, String>(name, value));
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new SimpleEntry<String, String>(name, value));
    }

    public void addBodyParameter(String name, File file) {
        fileParams.add(new SimpleEntry<String, File>(name, file));
    }
}
