// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: an emoticon element
// (index, and optional bytes).
package com.tencent;

public class TIMFaceElem extends TIMElem {

    private int index;
    private byte[] data;

    public TIMFaceElem() {
        super(TIMElemType.Face);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
