/*
 * Response wrapper whose data field holds the other user's profile, or null when the response
 * carries none.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class OtherUserResponse extends BaseResponse {
    public OtherUserInfo data;
}
