package com.velvora.ielts.core.base;

import com.velvora.baselib.core.base.BaseResponse;

/** The server's common answer fields, as the ielts models inherit them. */
public class BaseBean extends BaseResponse {

	private static final long serialVersionUID = 2998261183587832144L;
}
