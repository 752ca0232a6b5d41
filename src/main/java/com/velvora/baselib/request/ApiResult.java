/*
 * Holds a failed request's status code, message and optional data for onFailure.
 */
package com.velvora.baselib.request;

public final class ApiResult {
	public int statusCode;
	public String message;
	public Object data;
}
