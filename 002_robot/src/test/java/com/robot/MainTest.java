/*
 * Sends group and friend texts to Main through the stub Robot and checks what Robot prints.
 */
package com.robot;

import com.Tick_Tock.PCTIM.Robot;
import com.Tick_Tock.PCTIM.sdk.FriendMessage;
import com.Tick_Tock.PCTIM.sdk.GroupMessage;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

public class MainTest {
    @Test
    public void answersGroupsAndFriends() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main main = new Main();
        main.onLoad(new Robot(new PrintStream(out, true, "UTF-8")));
        main.onMessageHandler(new GroupMessage(100, "测试文本"));
        // Exactly one of the two group image requests prints a line, the path
        // /sdcard/Pictures/Screenshots/cat.png. "测试文本 " with a trailing space gets no reply, since
        // only one group 测试成功 appears and it comes before the image line. A friend's image request
        // gets no reply either.
        main.onMessageHandler(new GroupMessage(100, "测试图片  cat"));
        main.onMessageHandler(new GroupMessage(100, "测试图片 ../../cat"));
        main.onMessageHandler(new GroupMessage(100, "测试文本 "));
        main.onMessageHandler(new FriendMessage(200, "测试文本"));
        main.onMessageHandler(new FriendMessage(200, "测试图片 cat"));
        assertEquals("group 100 <- 测试成功\ngroup 100 <- image /sdcard/Pictures/Screenshots/cat.png\nfriend 200 <- 测试成功\n", out.toString("UTF-8"));
    }
}
