/*
 * Helpers for answer data. They strip leading numbering from answer text, decode JSON arrays of
 * AnswerInfo entries into plain strings or text/right pairs, join and split lists on CRLF, and map
 * a numeric string to one of sixteen avatar drawables. The methods share no state, and joinLines
 * and splitLines both use "\r\n" as the separator.
 */
package com.velvora.ielts.util;

import com.alibaba.fastjson.JSONArray;
import com.velvora.ielts.R;
import com.velvora.ielts.model.AnswerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class AnswerUtils {

    /**
     * Removes a prefix that ends in a dot within the first six characters, unless the text before
     * the dot holds a lowercase letter. "12. Tree" becomes " Tree" with its space kept, and "e.g.
     * x" comes back unchanged. Strings of two characters or fewer are never changed, and res must
     * not be null.
     */
    public static String stripNumberPrefix(String res) {
        if (res.length() > 2) {
            int index = res.indexOf(".");
            if (index != -1 && index < 6) {
                String pre = res.substring(0, index);
                for (int i = 0; i < pre.length(); i++) {
                    if (Character.isLowerCase(pre.charAt(i))) {
                        return res;
                    }
                }
                res = res.substring(index + 1, res.length());
            }
        }
        return res;
    }

    /**
     * Concatenates the first three arguments and skips nulls, so ("a", null, 3) gives "a3".
     * Passing fewer than three arguments throws ArrayIndexOutOfBoundsException, and any extra
     * arguments are ignored.
     */
    public static <T> String concatFirstThree(T... answers) {
        StringBuilder builder = new StringBuilder(48);
        for (int count = 0; count < 3; count++) {
            if (count > 0) {
                builder.append("");
            }
            if (answers[count] != null) {
                builder.append(answers[count]);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none, since
     * lastIndexOf then gives -1. A null url is caught and logged, and the method returns an empty
     * string.
     */
    public static String getFileName(String url) {
        String name = "";
        try {
            int index = url.lastIndexOf("/");
            name = url.substring(index + 1);
        } catch (Exception e) {
            DebugLog.logError("queryFileName is error");
        }
        return name;
    }

    /**
     * Keeps, in array order, the text of each entry whose is_right converts to true through
     * Boolean.valueOf.
     */
    public static List<String> parseCorrectAnswers(String content) {
        List<String> list = new ArrayList<String>();
        JSONArray array = JSONArray.parseArray(content);
        for (int i = 0; i < array.size(); i++) {
            AnswerInfo entity = array.getObject(i, AnswerInfo.class);
            if (Boolean.valueOf(entity.is_right)) {
                list.add(entity.text);
            }
        }
        return list;
    }

    /**
     * Separators go only between items, so ["a","b"] gives "a\r\nb" and an empty list gives an
     * empty string.
     */
    public static String joinLines(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            if (i < list.size() - 1) {
                builder.append("\r\n");
            }
        }
        return builder.toString();
    }

    /**
     * Pattern.split drops trailing empty pieces, so "a\r\n" yields just ["a"], while an empty
     * string yields [""]. For that reason, joinLines of an empty list does not split back into an
     * empty list.
     */
    public static List<String> splitLines(String content) {
        List<String> list = new ArrayList<String>();
        Pattern pattern = Pattern.compile("\r\n");
        String[] result = pattern.split(content);
        for (String s : result) {
            list.add(s);
        }
        return list;
    }

    /**
     * Unlike parseCorrectAnswers, this keeps every entry and pairs its text with its is_right
     * value.
     */
    public static ArrayList<Pair<String, Boolean>> parseAnswerPairs(String content) {
        ArrayList<Pair<String, Boolean>> list = new ArrayList<Pair<String, Boolean>>();
        JSONArray array = JSONArray.parseArray(content);
        for (int i = 0; i < array.size(); i++) {
            AnswerInfo entity = array.getObject(i, AnswerInfo.class);
            list.add(new Pair<String, Boolean>(entity.text, Boolean
                    .valueOf(entity.is_right)));
        }
        return list;
    }
    
    public static boolean containsString(List<String> list, String target) {
        boolean contains = false;
        // List elements must be non-null. A null target never matches.
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).equals(target)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Picks head_1 to head_16 as postfix mod 16 plus one, so "17" gives 2 and head_2. Unparsable
     * input returns head_1. Any negative number also ends at head_1, through case 1 or the
     * default, because its remainder is zero or less.
     */
    public static int getIconResId(String postfix) {
        int selecTag = 1;
        try {
            selecTag =(int) (1 + Long.parseLong(postfix) % 16);
        } catch (Exception e) {
            return R.drawable.head_1;
        }
        int resId;
        // drawable resource ids of the avatar icons
        switch (selecTag) {
            case 1:
                resId = R.drawable.head_1;
                break;
            case 2:
                resId = R.drawable.head_2;
                break;
            case 3:
                resId = R.drawable.head_3;
                break;
            case 4:
                resId = R.drawable.head_4;
                break;
            case 5:
                resId = R.drawable.head_5;
                break;
            case 6:
                resId = R.drawable.head_6;
                break;
            case 7:
                resId = R.drawable.head_7;
                break;
            case 8:
                resId = R.drawable.head_8;
                break;
            case 9:
                resId = R.drawable.head_9;
                break;
            case 10:
                resId = R.drawable.head_10;
                break;
            case 11:
                resId = R.drawable.head_11;
                break;
            case 12:
                resId = R.drawable.head_12;
                break;
            case 13:
                resId = R.drawable.head_13;
                break;
            case 14:
                resId = R.drawable.head_14;
                break;
            case 15:
                resId = R.drawable.head_15;
                break;
            case 16:
                resId = R.drawable.head_16;
                break;
            default:
                resId = R.drawable.head_1;
                break;
        }
        return resId;
    }

}
