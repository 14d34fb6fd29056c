/*
 * Chat-bot plugin that stores the API from onLoad and answers messages whose whole text matches a
 * fixed trigger, replying to the same group or friend; onLoad must run first, as the handler uses
 * the stored API.
 */
package com.robot;

import com.Tick_Tock.PCTIM.sdk.API;
import com.Tick_Tock.PCTIM.sdk.FriendMessage;
import com.Tick_Tock.PCTIM.sdk.GroupMessage;
import com.Tick_Tock.PCTIM.sdk.Plugin;
import com.Tick_Tock.PCTIM.sdk.QQMessage;

public class Main implements Plugin {
	private API api;

	@Override
	public String name() {
		return "tts机器人";
	}

	@Override
	public String author() {
		return null;
	}

	@Override
	public String version() {
		return null;
	}

	@Override
	public void onLoad(API api) {
		this.api = api;

	}

	@Override
	public void onMessageHandler(QQMessage mes) {
		if (mes instanceof GroupMessage) {
			if (mes.toString().equals("呃")) {
				api.SendGroupMessage("哼",((GroupMessage) mes).groupUin);
			}else if(mes.toString().equals("测试图片")){
				api.SendGroupImage("/sdcard/1.png",((GroupMessage) mes).groupUin);
			}
		} else if (mes instanceof FriendMessage) {
			if (mes.toString().equals("呃")) {
				api.SendFriendMessage("哼",((FriendMessage) mes).senderUin);
			}
		}
	}
	public class PendingMember{
		public String code;
		public long uin;
		public long group_uin;
	}

}
