// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: told of the messages
// that arrive; true when it has handled them.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
