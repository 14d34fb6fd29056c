// Stand-in for the robot program's SDK: names a member of a group to remove.
package com.Tick_Tock.ANDROIDQQ.sdk;

public class MessageFactory {
    public long group_uin;
    public long target_uin;
}
