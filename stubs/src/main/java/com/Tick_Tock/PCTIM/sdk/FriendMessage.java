// Stand-in for the robot program's SDK: a message from a friend.
package com.Tick_Tock.PCTIM.sdk;

public class FriendMessage extends QQMessage {
    public long senderUin;

    public FriendMessage(long senderUin, String text) {
        this.senderUin = Sender_uin = senderUin;
        Message = text;
    }
}
