/*
 * Small helpers that check for an empty list, check for a signed-integer string, and map a numeric
 * user id to one of sixteen head drawables.
 */
package com.velvora.baselib.util;

import com.velvora.baselib.R;

import java.util.List;
import java.util.regex.Pattern;

public final class MiscUtil {
	public static boolean isEmpty(List source) {
		// A null list and a list of size zero both count as empty.
		if (source == null || source.size() == 0)
			return true;
		return false;
	}

	public static boolean isNumeric(String p_str) {
		// Accepts an optional single + or - followed by one or more digits. For example, "-12" and
		// "+7" match, while "1.5", "" and " 3" don't.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		return pattern.matcher(p_str).matches();
	}

	public static int getHeadResId(String userId) {
		int headId = R.drawable.head_1;
		try {
			long userID = Long.parseLong(userId);
			// Maps the id into the range 1 to 16. For example, "35" gives 35 % 16 + 1 = 4, which
			// selects head_4.
			long pic_num_temp = (userID % 16) + 1;
			// A negative id gives a result below 1. For example, "-3" gives -2, no case matches,
			// and head_1 stays.
			switch ((int) (pic_num_temp)) {
			case 1:
				headId = R.drawable.head_1;
				break;
			case 2:
				headId = R.drawable.head_2;
				break;
			case 3:
				headId = R.drawable.head_3;
				break;
			case 4:
				headId = R.drawable.head_4;
				break;
			case 5:
				headId = R.drawable.head_5;
				break;
			case 6:
				headId = R.drawable.head_6;
				break;
			case 7:
				headId = R.drawable.head_7;
				break;
			case 8:
				headId = R.drawable.head_8;
				break;
			case 9:
				headId = R.drawable.head_9;
				break;
			case 10:
				headId = R.drawable.head_10;
				break;
			case 11:
				headId = R.drawable.head_11;
				break;
			case 12:
				headId = R.drawable.head_12;
				break;
			case 13:
				headId = R.drawable.head_13;
				break;
			case 14:
				headId = R.drawable.head_14;
				break;
			case 15:
				headId = R.drawable.head_15;
				break;
			case 16:
				headId = R.drawable.head_16;
				break;
			}
		} catch (Exception e) {

		}
		// An id that is not a parseable long also gives head_1, because the exception is
		// swallowed.
		return headId;
	}
}
