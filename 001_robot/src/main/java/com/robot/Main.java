/*
 * A chat-bot plugin: the host hands it an API in onLoad and then passes each incoming message to
 * onMessageHandler, which answers fixed group and friend texts and, for a request message, records
 * a pending entry and starts a MemberRemover thread. The handler and each remover share the
 * pending list; a remover later looks for its own entry, asks the API to remove that member from
 * the group, and deletes the entry.
 */
package com.robot;

import com.Tick_Tock.ANDROIDQQ.sdk.MessageFactory;
import com.Tick_Tock.ANDROIDQQ.sdk.RequestMessage;
import com.Tick_Tock.PCTIM.sdk.API;
import com.Tick_Tock.PCTIM.sdk.FriendMessage;
import com.Tick_Tock.PCTIM.sdk.GroupMessage;
import com.Tick_Tock.PCTIM.sdk.Plugin;
import com.Tick_Tock.PCTIM.sdk.QQMessage;

import java.util.ArrayList;
import java.util.List;

public class Main implements Plugin {
    private API api;
    /**
     * Read and changed by the handler and by every MemberRemover thread; a second request from the
     * same user in the same group adds a second entry.
     */
    private List<PendingMember> list = new ArrayList<>();

    @Override
    public String name() {
        return "tts机器人";
    }

    @Override
    public String version() {
        return null;
    }

    @Override
    public String author() {
        return null;
    }

    @Override
    public void onLoad(API api) {
        this.api = api;
    }

    @Override
    public void onMessageHandler(QQMessage msg) {
        // Text is compared whole through toString, so only an exact match triggers a reply.
        if (msg instanceof GroupMessage) {
            if (msg.toString().equals("呃")) {
                api.SendGroupMessage("哼", ((GroupMessage) msg).groupUin);
            }
            else if (msg.toString().equals("测试图片")) {
                api.SendGroupImage("/sdcard/1.png", ((GroupMessage) msg).groupUin);
            }
        }
        else if (msg instanceof FriendMessage) {
            if (msg.toString().equals("呃")) {
                api.SendFriendMessage("哼", ((FriendMessage) msg).senderUin);
            }
        }
        else if (msg instanceof RequestMessage) {
            PendingMember pending = new PendingMember();
            pending.group_uin = ((RequestMessage) msg).group_uin;
            pending.uin = ((RequestMessage) msg).requestor;
            list.add(pending);
            // The timeout is in minutes, so 5 gives a 300000 ms wait before the check.
            new MemberRemover(this, 5, (RequestMessage) msg).start();
        }
    }

    public class PendingMember {
        public long group_uin;
        public long uin;
        public String code;
    }

    // After the given number of minutes, removes the requester from the group
    // if its pending entry is still in the list, then drops that entry.
    static class MemberRemover extends Thread {
        final Main main;
        final int timeout;
        final RequestMessage qqMessage;

        MemberRemover(Main main, int timeout, RequestMessage msg) {
            this.main = main;
            this.timeout = timeout;
            this.qqMessage = msg;
        }

        @Override
        public void run() {
            try {
                // Minutes to milliseconds, e.g. 5 * 1000 * 60 = 300000; if interrupted, the check
                // below still runs at once.
                sleep(timeout * 1000 * 60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            PendingMember matched = null;
            if (main.list.size() != 0) {
                for (PendingMember m : main.list) {
                    // Only the first entry with the same group and requester is used, and the
                    // break leaves the loop before list.remove, so the list is not changed while
                    // being iterated.
                    if (m.group_uin == qqMessage.group_uin) {
                        if (m.uin == qqMessage.requestor) {
                            matched = m;
                            MessageFactory removeMessage = new MessageFactory();
                            removeMessage.group_uin = qqMessage.group_uin;
                            removeMessage.target_uin = qqMessage.requestor;
                            main.api.GroupMemberDelete(removeMessage);
                            break;
                        }
                    }
                }
                if (matched != null) {
                    main.list.remove(matched);
                }
            }
        }
    }
}
