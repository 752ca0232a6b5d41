// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: an element carrying
// app-defined bytes and a description.
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data;
    private String desc;

    public TIMCustomElem() {
        super(TIMElemType.Custom);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
