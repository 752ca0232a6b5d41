/*
 * Converts chat messages to and from a small JSON shape of content, nick_name, user_image and
 * user_id using fastjson. getMessage(TIMMessage) joins a message's text and custom elements and,
 * when a custom element decoded, parses the joined text as that JSON. getMessage(List) reads only
 * the first MsgsBean and branches on its msg_type. getJsonStr fills the sender fields from
 * UserInfo and serializes the result.
 */
package com.velvora.framework.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.MiscUtil;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class CustomMessage {
	public String content;

	public String nick_name;

	public String user_image;

    public String user_id;

	public static CustomMessage getMessage(TIMMessage message) {
		// Elements are appended in order into one buffer, so a message mixing a text element with
		// a custom one hands text plus JSON to the parser below, which then takes the
		// unsupported-format branch unless the joined string is still valid JSON.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		boolean hasCustom = false;
		for (int i = 0; i < message.getElementCount(); ++i) {
			TIMElem elem = message.getElement(i);
			switch (elem.getType()) {
				case Text:
					if (elem instanceof TIMTextElem){
						builder.append(((TIMTextElem) elem).getText());
					}
					break;
				case Custom:
					if (elem instanceof  TIMCustomElem) {
						TIMCustomElem customElem = (TIMCustomElem) elem;
						try {
							// Custom payload bytes are decoded as UTF-8, and hasCustom is set only
							// after decoding succeeds, so an encoding failure leaves the message
							// treated as plain text.
							builder.append(new String(customElem.getData(), "utf-8"));
							hasCustom = true;
						} catch (UnsupportedEncodingException e) {

						}
						customElem.getDesc();
					}
					break;
			}
		}

		String content = "";
		CustomMessage msg = new CustomMessage();
		// On a successful parse the object's own content and sender fields come from the JSON; on
		// failure a fresh object gets the fixed unsupported-format text and its sender fields stay
		// null.
		if (hasCustom) {
			// custom elements carry a JSON-encoded CustomMessage
			try{
				msg = JSON.parseObject(builder.toString(), CustomMessage.class);
				content = msg.content;
			} catch (Exception e){
				msg = new CustomMessage();
				content = "不支持的消息格式";
			}
		} else {
			// Without custom elements the joined text becomes content and the sender fields stay
			// null; a message with no elements gives an empty content string.
			content = builder.toString();
		}

		msg.content = content;
		return msg;
	}

	public static String getMessage(List<MsgsBean> message) {
		// Returns an empty string when MiscUtil.isEmpty reports the list empty, and also for any
		// msg_type other than the two handled below.
		if (MiscUtil.isEmpty(message)) {
			return "";
		}

		// Only the first entry is read; any later entries are ignored.
		MsgsBean bean = message.get(0);
		if ("TIMTextElem".equals(bean.msg_type)) {
			return bean.msg_content.text;
		} else if ("TIMCustomElem".equals(bean.msg_type)) {
			String json = bean.msg_content.text;
			// The fallback text is returned only when parsing throws; JSON that parses but has no
			// content field returns null instead.
			String content = "不支持的消息格式";
			try{
				content = JSON.parseObject(json, CustomMessage.class).content;
			} catch (Exception e){
			}
			return content;
		}
		return "";
	}

	/**
	 * UserInfo.getInstance is called once per copied field; appending an empty string turns userId
	 * into text, e.g. 42 becomes "42".
	 */
	public static String getJsonStr(Context mContext, String content){
		CustomMessage customMessage = new CustomMessage();
		customMessage.nick_name = UserInfo.getInstance(mContext).nickName;
		customMessage.user_image = UserInfo.getInstance(mContext).head_url;
        customMessage.user_id = UserInfo.getInstance(mContext).userId + "";
		customMessage.content = content;
		return JSON.toJSONString(customMessage);
	}
}
