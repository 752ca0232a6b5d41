/*
 * Looks up one word from a remote XML dictionary endpoint and builds a NewWordDetail. A pull
 * parser walks the response: start tags fill the headword, phonetics, meanings and sentences, and
 * closing tags finish each sentence. The closing dict tag attaches everything to the result. Any
 * failure is printed, and the detail is returned with whatever was set before it.
 */
package com.velvora.easyofflinelib.util;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class WordDetailFetcher {

	public static NewWordDetail fetchWordDetail(String wordName) {
		// The word is lowercased before it goes into the query, and XML output is requested.
		String url = "http://dict-co.iciba.com/api/dictionary.php?w=" + wordName.toLowerCase() + "&type=xml&key=YOUR_ICIBA_API_KEY";

		NewWordDetail newWord = new NewWordDetail();
		NewWord result = new NewWord();
		ArrayList<NewWordInstance> sentences = new ArrayList<NewWordInstance>();
		ArrayList<NewWordMeaning> meanings = new ArrayList<NewWordMeaning>();
		try {
			URL XMLurl = new URL(url);
			XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();
			XmlPullParser pullParser = pullFactory.newPullParser();
			InputStream inputStream = XMLurl.openConnection().getInputStream();
			pullParser.setInput(inputStream, "UTF-8");
			int type = pullParser.getEventType();
			NewWordInstance sentence = null;
			NewWordMeaning acceptation = null;
			while (type != XmlPullParser.END_DOCUMENT) {
				// getName is null for text events, so each check calls equals on the literal.
				String nodeName = pullParser.getName();
				switch (type) {
				case XmlPullParser.START_TAG:
					if ("dict".equals(nodeName))
						break;
					if ("key".equals(nodeName))
						result.word = pullParser.nextText();
					else if ("ps".equals(nodeName)) {
						// The first ps fills ph_en, and every later one overwrites ph_am.
						if (result.ph_en == null)
							result.ph_en = pullParser.nextText();
						else
							result.ph_am = pullParser.nextText();
					} else if ("pos".equals(nodeName)) {
						// Each pos opens a new meaning; an acceptation attaches to the latest one,
						// and one that appears before any pos is ignored.
						acceptation = new NewWordMeaning();
						acceptation.pos = pullParser.nextText();
					} else if ("acceptation".equals(nodeName)) {
						if (acceptation != null) {
							acceptation.text = pullParser.nextText();
							meanings.add(acceptation);
						}
					} else if ("sent".equals(nodeName))
						sentence = new NewWordInstance();
					else if ("orig".equals(nodeName)) {
						if (sentence != null) {
							sentence.origin = pullParser.nextText();
						}
					} else if ("trans".equals(nodeName))
						sentence.translation = pullParser.nextText();
					break;
				case XmlPullParser.END_TAG:
					if ("sent".equals(nodeName))
						sentences.add(sentence);
					else if ("dict".equals(nodeName)) {
						// These three fields are set only at the closing dict tag, so an
						// interrupted parse leaves them as NewWordDetail initialised them.
						newWord.key = result;
						newWord.meanings = meanings;
						newWord.instances = sentences;
					}
					break;
				}
				// nextText leaves the parser on that element's end tag, which next then skips;
				// sent and dict never call nextText, so their end tags still reach the END_TAG
				// case.
				type = pullParser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newWord;
	}

}
