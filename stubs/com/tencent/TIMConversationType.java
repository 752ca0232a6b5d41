// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: the kind of
// conversation the live chat takes, a group.
package com.tencent;

public enum TIMConversationType {
    Group
}
