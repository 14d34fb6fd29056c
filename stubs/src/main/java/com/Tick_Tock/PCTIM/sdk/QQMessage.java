// Stand-in for the robot program's SDK: a message handed to a plugin.
package com.Tick_Tock.PCTIM.sdk;

public class QQMessage {
    // 0 for a friend's message
    public long Group_uin;
    public long Sender_uin;
    public String Message = "";

    @Override
    public String toString() {
        return Message;
    }
}
