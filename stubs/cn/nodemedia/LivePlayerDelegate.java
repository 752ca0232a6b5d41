// Stand-in for the NodeMedia player SDK (cn.nodemedia), which no registry serves: receiver of player
// events; the stand-in player never reports any.
package cn.nodemedia;

public interface LivePlayerDelegate {

    void onEventCallback(int event, String msg);
}
