// Stand-in for the robot program's SDK: a message in a group.
package com.Tick_Tock.PCTIM.sdk;

public class GroupMessage extends QQMessage {
    public long groupUin;

    public GroupMessage(long groupUin, String text) {
        this.groupUin = Group_uin = groupUin;
        Message = text;
    }
}
