// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: kinds of message element.
package com.tencent;

public enum TIMElemType {
    Text, Custom, Face
}
