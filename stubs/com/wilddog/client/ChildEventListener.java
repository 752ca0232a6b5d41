// Stand-in for the Wilddog realtime-data SDK (com.wilddog.client), which no registry serves: told
// when a child is added under a reference; the stand-in never calls it.
package com.wilddog.client;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);
}
