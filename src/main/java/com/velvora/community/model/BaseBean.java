package com.velvora.community.model;

import com.velvora.baselib.core.base.BaseResponse;

/** The server's common answer fields, as the community models inherit them. */
public class BaseBean extends BaseResponse {

	private static final long serialVersionUID = 2998261183587832144L;
}
