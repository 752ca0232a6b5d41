/*
 * Gives ChildEventListener an empty onChildAdded, so a concrete subclass supplies the remaining
 * callbacks and may override this one.
 */
package com.velvora.framework.util;

import com.wilddog.client.ChildEventListener;
import com.wilddog.client.DataSnapshot;

/**
 * 只关心新增节点的野狗监听
 */
public abstract class ChildEventAdapter implements ChildEventListener {
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    }
}
