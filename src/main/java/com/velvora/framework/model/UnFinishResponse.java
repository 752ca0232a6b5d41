/*
 * Wraps UnFinishData in public data alongside the inherited BaseResponse fields.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

/**
 * 未完成作业接口返回实体类
 */
public class UnFinishResponse extends BaseResponse {
    public UnFinishData data;
}
