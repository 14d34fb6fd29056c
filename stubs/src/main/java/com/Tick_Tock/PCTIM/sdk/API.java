// Stand-in for the robot program's SDK: what a plugin can ask the robot to send.
package com.Tick_Tock.PCTIM.sdk;

public interface API {
    void SendGroupMessage(String text, long groupUin);

    void SendGroupImage(String path, long groupUin);

    void SendFriendMessage(String text, long friendUin);

    void GroupMemberDelete(com.Tick_Tock.ANDROIDQQ.sdk.MessageFactory factory);

    void SendGroupMessage(MessageFactory factory);

    void SendFriendMessage(MessageFactory factory);
}
