/*
 * Builds chat messages for the TIM messaging API from plain text or from an Editable whose
 * ImageSpans mark faces, and turns a message back into a text summary. The Editable constructor
 * splits the text at each span into alternating text and face elements, in text order. getSummary
 * walks the elements in order, joining text elements with any data attached to face elements.
 */
package com.velvora.framework.model;

import android.text.Editable;
import android.text.style.ImageSpan;

import com.velvora.framework.util.r;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;

public class TextMessage extends Message {

	public TextMessage(TIMMessage message) {
		this.message = message;
	}

	public TextMessage(String text) {
		message = new TIMMessage();
		TIMTextElem elem = new TIMTextElem();
		elem.setText(text);
		message.addElement(elem);
	}

	/**
	 * 根据edittext发送消息
	 * 
	 * @param text
	 */
	public TextMessage(Editable text) {
		message = new TIMMessage();

		// Spans are sorted into text order; the loop below assumes they never overlap.
		ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
		final Editable source = text;
		Arrays.sort(spans, new Comparator<ImageSpan>() {
			@Override
			public int compare(ImageSpan a, ImageSpan b) {
				int sa = source.getSpanStart(a);
				int sb = source.getSpanStart(b);
				return sa < sb ? -1 : (sa == sb ? 0 : 1);
			}
		});

		int lastIndex = 0;
		for (ImageSpan span : spans) {
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);

			// Example: "hi3yo" with a span over "3" gives text "hi", face 3, then text "yo";
			// adjacent spans add no empty text element between them.
			if (lastIndex < start) {
				TIMTextElem elem = new TIMTextElem();
				elem.setText(text.subSequence(lastIndex, start).toString());
				message.addElement(elem);
			}

			TIMFaceElem elem = new TIMFaceElem();
			// The span must cover a decimal number used as the face index; Integer.parseInt throws
			// NumberFormatException if it does not.
			int index = Integer.parseInt(text.subSequence(start, end).toString());
			elem.setIndex(index);
			// Only indexes below r.a.length get data attached; a larger index leaves the element
			// with an index but no data, which getSummary then skips.
			if (index < r.a.length)
				elem.setData(r.a[index].getBytes(Charset.forName("UTF-8")));
			message.addElement(elem);

			lastIndex = end;
		}
		// Adds whatever follows the last span, or the whole text when there were no spans.
		if (lastIndex < text.length()) {
			TIMTextElem elem = new TIMTextElem();
			elem.setText(text.subSequence(lastIndex, text.length()).toString());
			message.addElement(elem);
		}
	}

	private int getNumLength(int num) {
		return String.valueOf(num).length();
	}
	
	
	
	@Override
	public String getSummary() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < message.getElementCount(); ++i){
			TIMElemType type = message.getElement(i).getType();
			switch (type) {
				case Face:
				{
					// Face data is decoded as UTF-8, matching how the Editable constructor encoded
					// it; a face element without data adds nothing.
					byte[] data = ((TIMFaceElem)message.getElement(i)).getData();
					if(data != null)
						builder.append(new String(data, Charset.forName("UTF-8")));
				} 
					break;
				case Text:
					builder.append(((TIMTextElem)message.getElement(i)).getText());
					break;
	
				// Element types other than Face and Text contribute nothing to the summary.
				default:
					break;
			}
		}
		return builder.toString();
	}
}
