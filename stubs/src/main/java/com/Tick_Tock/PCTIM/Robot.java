// Stand-in for the robot program: loads com.robot.Main, hands it typed lines as messages
// and prints what it would send instead of signing in to QQ.
package com.Tick_Tock.PCTIM;

import com.Tick_Tock.ANDROIDQQ.sdk.RequestMessage;
import com.Tick_Tock.PCTIM.sdk.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class Robot implements API {
    private final PrintStream out;

    public Robot(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        Robot robot = new Robot(new PrintStream(System.out, true, "UTF-8"));
        Plugin plugin = (Plugin) Class.forName("com.robot.Main").getDeclaredConstructor().newInstance();
        plugin.onLoad(robot);
        robot.out.println("loaded " + plugin.name());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] part = line.trim().split("\\s+", 3);
            QQMessage msg = null;
            try {
                long uin = Long.parseLong(part[1]);
                if (part[0].equals("group")) msg = new GroupMessage(uin, part[2]);
                else if (part[0].equals("friend")) msg = new FriendMessage(uin, part[2]);
                else if (part[0].equals("request")) msg = new RequestMessage(uin, Long.parseLong(part[2]));
            } catch (RuntimeException e) {
                // a missing part or a uin that is no number: the hint below
            }
            if (msg == null) robot.out.println("type: group GROUP TEXT, friend UIN TEXT or request GROUP UIN");
            else plugin.onMessageHandler(msg);
        }
    }

    @Override
    public void SendGroupMessage(String text, long groupUin) {
        out.println("group " + groupUin + " <- " + text);
    }

    @Override
    public void SendGroupImage(String path, long groupUin) {
        out.println("group " + groupUin + " <- image " + path);
    }

    @Override
    public void SendFriendMessage(String text, long friendUin) {
        out.println("friend " + friendUin + " <- " + text);
    }

    @Override
    public void GroupMemberDelete(com.Tick_Tock.ANDROIDQQ.sdk.MessageFactory factory) {
        out.println("remove " + factory.target_uin + " from group " + factory.group_uin);
    }

    @Override
    public void SendGroupMessage(MessageFactory factory) {
        if (factory.message_type == 2) SendGroupImage(factory.Message, factory.Group_uin);
        else SendGroupMessage(factory.Message, factory.Group_uin);
    }

    @Override
    public void SendFriendMessage(MessageFactory factory) {
        SendFriendMessage(factory.Message, factory.Friend_uin);
    }
}
