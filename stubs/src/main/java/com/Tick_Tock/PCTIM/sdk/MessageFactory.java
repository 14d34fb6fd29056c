// Stand-in for the robot program's SDK: a message to send.
package com.Tick_Tock.PCTIM.sdk;

public class MessageFactory {
    public long Group_uin;
    public long Friend_uin;
    // 0: plain text; 2: the path of an image file
    public int message_type;
    public String Message;
}
