/*
 * A BaseBean response whose single data value is an OralContentType.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class OralContentData extends BaseBean {
    private static final long serialVersionUID = 2844293146281842629L;

    private OralContentType data;

    public OralContentType getData() {
        return data;
    }

    public void setData(OralContentType data) {
        this.data = data;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        // Exposes the private version constant through a static accessor, returning the same value
        // on every call.
        return serialVersionUID;
    }

    @Override
    public String toString() {
        return "OralContentData [data=" + data + "]";
    }

}
