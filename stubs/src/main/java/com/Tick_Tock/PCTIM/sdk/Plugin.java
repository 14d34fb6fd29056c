// Stand-in for the robot program's SDK: what a plugin implements.
package com.Tick_Tock.PCTIM.sdk;

public interface Plugin {
    String name();

    String version();

    String author();

    void onLoad(API api);

    void onMessageHandler(QQMessage msg);
}
