/*
 * BaseResponse subclass whose single public data field holds one ClassBuyData.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class ClassBuyResponse extends BaseResponse
{

	public ClassBuyData data;
}
