/*
 * BaseBean subclass, also Serializable, carrying one UpdateDetailInfo in a public data field.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.io.Serializable;

public class UpdateInfo extends BaseBean implements Serializable {
    public UpdateDetailInfo data;
	
}
