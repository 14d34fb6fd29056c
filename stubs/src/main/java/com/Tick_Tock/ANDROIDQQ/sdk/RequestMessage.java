// Stand-in for the robot program's SDK: a request to join a group.
package com.Tick_Tock.ANDROIDQQ.sdk;

import com.Tick_Tock.PCTIM.sdk.QQMessage;

public class RequestMessage extends QQMessage {
    public long group_uin;
    public long requestor;

    public RequestMessage(long group_uin, long requestor) {
        this.group_uin = group_uin;
        this.requestor = requestor;
    }
}
