// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: a text element.
package com.tencent;

public class TIMTextElem extends TIMElem {

    private String text;

    public TIMTextElem() {
        super(TIMElemType.Text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
