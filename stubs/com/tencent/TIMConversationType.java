// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: kinds of conversation.
package com.tencent;

public enum TIMConversationType {
    C2C, Group
}
