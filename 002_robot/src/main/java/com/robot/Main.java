/*
 * Routes each chat message to a friend or group handler by whether its group number is zero, and
 * replies through the API that onLoad stores, so onLoad must run first. Groups can also request a
 * PNG from one fixed folder.
 */
package com.robot;

import java.io.File;
import java.io.IOException;

import com.Tick_Tock.PCTIM.sdk.API;
import com.Tick_Tock.PCTIM.sdk.MessageFactory;
import com.Tick_Tock.PCTIM.sdk.Plugin;
import com.Tick_Tock.PCTIM.sdk.QQMessage;

public class Main implements Plugin {
	private API api;

	@Override
	public String author() {
		return null;
	}

	@Override
	public String version() {
		return null;
	}

	@Override
	public String name() {
		return "测试机器人";
	}

	@Override
	public void onMessageHandler(QQMessage message) {
		if (message.Group_uin == 0) onFriendMessageHandler(message);
		else onGroupMessageHandler(message);
	}

	private void onGroupMessageHandler(QQMessage message) {
		MessageFactory factory = new MessageFactory();
		factory.Group_uin = message.Group_uin;
		// type 0: plain text
		factory.message_type = 0;
		if (message.Message.equals("测试文本")) {
			factory.Message = "测试成功";
			api.SendGroupMessage(factory);
		} else if (message.Message.matches("测试图片\\s+.*")) {
			String folder = "/sdcard/Pictures/Screenshots/";
			// For "测试图片  shot1" the prefix and its whitespace are removed, giving
			// /sdcard/Pictures/Screenshots/shot1.png.
			String path = folder+message.Message.replaceAll("测试图片\\s+", "")+".png";
			// Names such as ../x resolve outside the folder and are dropped without a reply.
			if (!isInsideFolder(folder, path)) return;
			factory.Message = path;
			// type 2: the message holds the path of an image file
			factory.message_type = 2;
			api.SendGroupMessage(factory);
		}
	}

	private static boolean isInsideFolder(String folder, String path) {
		try {
			// The trailing separator stops a sibling folder such as Screenshots2 from passing the
			// prefix test; an IOException counts as outside.
			String base = new File(folder).getCanonicalPath() + File.separator;
			return new File(path).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	private void onFriendMessageHandler(QQMessage message) {
		MessageFactory factory = new MessageFactory();
		// The reply goes to the sender, since a friend message has a zero group number.
		factory.Friend_uin = message.Sender_uin;
		factory.message_type = 0;
		if (message.Message.equals("测试文本")) {
			factory.Message = "测试成功";
			api.SendFriendMessage(factory);
		}
	}

	@Override
	public void onLoad(API api) {
		this.api = api;
	}



}
