/*
 * Converts between epoch milliseconds, Date values and strings with SimpleDateFormat. It also
 * builds display strings such as today's time, the zero-padded day of month and an English month
 * abbreviation plus year, and turns minutes into decimal hours. Three shared formats serve the
 * default helpers, while the other methods create their own. A ParseException never escapes: each
 * parsing method returns an empty string, false, or a value for the current date instead.
 */
package com.velvora.ielts.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间帮助类
 */
public class DateUtil {

    /**
     * Full date and time in the default locale and time zone. getTime(long), getCurrentTime and
     * getCurrentTimeInString use it.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Date only. isCityTimeExpires uses it, so both of its inputs parse to midnight of their day.
     */
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Hours and minutes on a 24-hour clock, used by getReplyTime.
     */
    public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("HH:mm");

    /**
     * 根据格式将时间转为相应String
     *
     * @param time
     * @param sdf
     * @return
     */
    public static String getTime(long time, SimpleDateFormat sdf) {
        // time is milliseconds since the epoch, rendered in the time zone of sdf.
        Date date = new Date(time);
        return sdf.format(date);
    }

    /***
     * 默认时间格式
     */
    public static String getTime(long time) {
        return getTime(time, DEFAULT_DATE_FORMAT);
    }

    /***
     * 回复后添加默认时间 格式：今天 19:48
     */
    public static String getReplyTime() {
        long time = System.currentTimeMillis();
        String nTime = getTime(time, DEFAULT_FORMAT);
        // The result is always labelled as today, whatever the caller's date, for example 今天
        // 19:48.
        return "今天" + " " + nTime;
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        return DEFAULT_DATE_FORMAT.format(new Date());
    }


    /**
     * 格式化日期
     *
     * @param date 日期
     * @param fromPattern 原格式
     * @param toPattern 格式化格式
     * @return 格式化后的时间
     */
    public static String format(String date, String fromPattern, String toPattern) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(fromPattern);
            // A parse failure returns "". An invalid pattern in fromPattern or toPattern throws instead.
            Date parsed = sdf.parse(date);
            sdf = new SimpleDateFormat(toPattern);
            result = sdf.format(parsed);
        } catch (ParseException e) {
            DebugLog.logDebug("date日期格式不正确");
        }
        return result;
    }


    /**
     * 抽取城市
     * 1 存储时间戳  2 获取当前时间戳  3 比較
     *
     * @param currTime
     * @return false 不行了
     */
    public static boolean isCityTimeExpires(String beginTime, String currTime) {

        // True only when both strings parse and less than one whole day separates them. A parse
        // failure or a null input gives false.
        boolean isCurrent = false;

        //时间
        int nDay = 0;
        Date dateBegin = null;
        Date dateEnd = null;
        try {
            dateBegin = DATE_FORMAT_DATE.parse(beginTime);
            //获取网络当前时间
            dateEnd = DATE_FORMAT_DATE.parse(currTime);
        } catch (Exception e) {

        }
        if (dateBegin == null || dateEnd == null) {
            return isCurrent;
        }
        //将时间转换成毫秒数
        long timeBegin = dateBegin.getTime();
        long timeEnd = dateEnd.getTime();

        //一天毫秒数为24*60*60*1000
        nDay = (int) ((timeEnd - timeBegin) / (24 * 60 * 60 * 1000));
        if (nDay >= 1) {
            //如果天数为1天以上，说明过期
            isCurrent = false;
        } else {
            isCurrent = true;
        }
        return isCurrent;
    }


    /**
     * 获取当前时间 毫秒
     *
     * @return
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间 String型
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * 根据传入的格式 返回当前时间
     */
    public static String getCurrentTimeInString(SimpleDateFormat sdf) {
        return getTime(getCurrentTimeInLong(), sdf);
    }


    /**
     * 将传入的时间（格式为oldSDF）转化为指定的格式（newSDF）
     *
     * @param timeString
     * @param oldSDF
     * @param newSDF
     */
    public static String getNewFormatDate(String timeString, SimpleDateFormat oldSDF, SimpleDateFormat newSDF) {
        // A parse failure prints the stack trace and returns an empty string.
        String reTime = "";
        try {
            Date date = oldSDF.parse(timeString);
            reTime = newSDF.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reTime;
    }

    /**
     * 根据分钟获取小时
     *
     * @param minute
     * @return
     */
    public static double getHourByMinute(double minute) {
        // US symbols keep the decimal point a dot, so parseDouble below can read the formatted
        // text on devices whose locale uses a comma.
        DecimalFormat dfDecimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        double hour = 0;
        if (minute == 0) {
            return hour;
        } else if (minute > 0 && minute < 60) {
            // Rounded to one decimal: 45 minutes is 0.75, formatted as 0.8.
            hour = Double.parseDouble(dfDecimalFormat
                    .format(minute / 60d));
        } else if (minute == 60) {
            hour = 1;
        } else {
            // Whole hours plus the rounded remainder. 90 gives 1 + 0.5 = 1.5, and 130 gives 2 +
            // 0.2 = 2.2, because 10/60 rounds to 0.2.
            int iTemp = (int) (minute / 60d);
            hour = iTemp + Double.parseDouble(dfDecimalFormat
                    .format((minute - iTemp * 60) / 60d));
        }

        return hour;
    }

    /**
     * 得到本月第几天
     *
     * @return
     */
    public static String getCurrentDay() {
        // Zero-padded to two digits, so the fifth day gives 05.
        int iDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (iDay < 10) {
            return "0" + iDay;
        } else {
            return iDay + "";
        }
    }


    /**
     * 获取当前日期yyyy-MM-dd
     */
    public static String getCurrentTimeYYYYMMDD() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(new Date());
        return date;
    }

    /**
     * 拿到英文简写月份+年份
     *
     * @return
     */
    public static String getCurrentMonthAndYearEn() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 range of
        // getEnMonthSimpleStr.
        int iMonth = cal.get(Calendar.MONTH) + 1;
        int iYear = cal.get(Calendar.YEAR);
        return getEnMonthSimpleStr(iMonth) + iYear;

    }

    /**
     * 转化英文简写月份
     *
     * @return
     */
    public static String getEnMonthSimpleStr(int iMonth) {
        // Any value outside 1 to 12 returns an empty string. June., July. and Sept. are longer
        // than the three-letter forms.
        String strMonth = "";
        if (1 == iMonth) {
            strMonth = "Jan.";
        } else if (2 == iMonth) {
            strMonth = "Feb.";
        } else if (3 == iMonth) {
            strMonth = "Mar.";
        } else if (4 == iMonth) {
            strMonth = "Apr.";
        } else if (5 == iMonth) {
            strMonth = "May.";
        } else if (6 == iMonth) {
            strMonth = "June.";
        } else if (7 == iMonth) {
            strMonth = "July.";
        } else if (8 == iMonth) {
            strMonth = "Aug.";
        } else if (9 == iMonth) {
            strMonth = "Sept.";
        } else if (10 == iMonth) {
            strMonth = "Oct.";
        } else if (11 == iMonth) {
            strMonth = "Nov.";
        } else if (12 == iMonth) {
            strMonth = "Dec.";
        }
        return strMonth;
    }

    /**
     * 得到第几天
     *
     * @return
     */
    public static String getCurrentDayByHttp(String strDate) {
        // Any failure, including null or unparseable text, falls back to the device's current day
        // of month.
        String strDay = "";
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(strDate);
            c.setTime(date);
            int iDay = c.get(Calendar.DAY_OF_MONTH);
            if (iDay < 10) {
                strDay = "0" + iDay;
            } else {
                strDay = iDay + "";
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            strDay = getCurrentDay();
        }
        return strDay;
    }


    /**
     * Same fallback rule: unparseable input yields the current month and year. The abbreviation is
     * followed directly by the year, with no space.
     */
    public static String getCurrentMonthAndYearEnByHttp(String strDate) {
        String currentTime = "";
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(strDate);
            c.setTime(date);
            int iMonth = c.get(Calendar.MONTH) + 1;
            int iYear = c.get(Calendar.YEAR);
            currentTime = getEnMonthSimpleStr(iMonth) + iYear;
        } catch (Exception e) {
            DebugLog.logException(e);
            currentTime = getCurrentMonthAndYearEn();
        }
        return currentTime;

    }

    /**
     * 计算上传的时区
     *
     * @return
     */
    public static String getLocalTimeZone() {
        // Pattern Z yields an offset such as +0800 or -0530. The sign and two hour digits are kept
        // and the minutes dropped, and parseInt removes the leading zero, so +0800 gives 8 and
        // -0530 gives -5.
        String defaultFormat = "Z";
        SimpleDateFormat dateFormat = new SimpleDateFormat(defaultFormat);
        String timeZone = dateFormat.format(new Date());
        String hours = "8";
        if (timeZone.length() >= 3) {
            String sign = timeZone.substring(0, 1);
            hours = timeZone.substring(1, 3);
            if ("-".equals(sign)) {
                hours = sign + hours;
            }
        }
        return Integer.parseInt(hours) + "";
    }


}
