/*
 * Runs Main through the stub Robot, which prints each send as a line into a UTF-8 buffer, and
 * compares that text with the expected lines. One test checks which texts get replies. The other
 * checks that a join request removes the requester once.
 */
package com.robot;

import com.Tick_Tock.ANDROIDQQ.sdk.RequestMessage;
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
        // Only exact texts get a reply. "呃" gives "哼" in a group and from a friend, and "测试图片"
        // gives an image only in a group. "呃呃" and a friend's "测试图片" add no line.
        main.onMessageHandler(new GroupMessage(100, "呃"));
        main.onMessageHandler(new GroupMessage(101, "测试图片"));
        main.onMessageHandler(new FriendMessage(200, "呃"));
        main.onMessageHandler(new GroupMessage(100, "呃呃"));
        main.onMessageHandler(new FriendMessage(200, "测试图片"));
        assertEquals("group 100 <- 哼\ngroup 101 <- image /sdcard/1.png\nfriend 200 <- 哼\n", out.toString("UTF-8"));
    }

    @Test
    public void removesRequesterOnce() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main main = new Main();
        main.onLoad(new Robot(new PrintStream(out, true, "UTF-8")));
        RequestMessage request = new RequestMessage(100, 300);
        main.onMessageHandler(request);
        // Every live Main.MemberRemover thread in the JVM is interrupted and joined for at most a
        // second, so its line is in the buffer before the check.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof Main.MemberRemover) {
                t.interrupt();
                t.join(1000);
            }
        }
        assertEquals("remove 300 from group 100\n", out.toString("UTF-8"));
        // A remover built here for the same request, with 0 as its second argument, runs on this
        // thread. The unchanged buffer shows no second removal.
        new Main.MemberRemover(main, 0, request).run();
        assertEquals("remove 300 from group 100\n", out.toString("UTF-8"));
    }
}
