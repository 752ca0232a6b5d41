// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: a message built
// locally from elements; none is ever received.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<TIMElem>();

    /** 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /** No one is signed in, so a message has no sender: "". */
    public String getSender() {
        return "";
    }
}
