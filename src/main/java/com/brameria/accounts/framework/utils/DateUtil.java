/*
 * Converts between the current time, date strings in a few fixed patterns, Date objects and int or
 * String arrays of date fields, and builds week ranges that run from a Monday to the following
 * Sunday. Parsing methods catch ParseException, print the trace and fall back to null, false, 0,
 * an empty string, the input string or the current time, depending on the method. Many of them
 * parse through the shared static formatters declared at the top, while others create a formatter
 * per call. The week methods chain together: getWeekChList builds a year's weeks from getWeekCh,
 * addDays and compareDate, and getWeekNumberText and getWeekNumber search that list.
 */
package com.brameria.accounts.framework.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 日期工具类.
 */
public final class DateUtil {


    /**
     * Shared formatters, each built once with the default locale when the class loads and reused
     * by the methods below; yyyyMMdd holds the dashed "yyyy-MM-dd" pattern, the same as
     * yyyy_MM_dd, and yyyyMMddHHmm repeats the pattern of yyyy_MM_dd_HHmm.
     */
    public static SimpleDateFormat HHmmss = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat HHmmssNoColon = new SimpleDateFormat("HHmmss");
    public static SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat MMddYYYYHHmmss = new SimpleDateFormat("MMddyyyyHHmmss");
    public static SimpleDateFormat MMddHHmmss = new SimpleDateFormat("MMddHHmmss");
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat shortyyyyMMdd = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat yyyy_MM_dde = new SimpleDateFormat("yyyy-MM-dd E");
    public static SimpleDateFormat yyyyMMddHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat MM_dd = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat yyyy_MM_dd_HHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat yyyy_MM_dd_HHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm");
    /**
     * In these two patterns the non-Latin characters are not pattern letters, so SimpleDateFormat
     * prints them literally between the numeric fields.
     */
    public static SimpleDateFormat chineseHHmmss = new SimpleDateFormat("HH时mm分ss秒");
    public static SimpleDateFormat chinesemmss = new SimpleDateFormat("mm分ss秒");
    public static SimpleDateFormat yyyyMMdd_HHmmss = new SimpleDateFormat("yyyyMMdd_HHmmss");


    /*
     *功能 获得当前日期的字符串格式(用什么分隔符，就在y,m,d间加分隔符)
     */
    public static int[] getCurrDate() {
        // Holds year, month (1-12), day, hour (0-23), minute and second of the current moment, in
        // that order.
        int[] date = new int[6];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to give 1 for January and 12 for December.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 取得24小时制的小时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 以分钟为单位
        int min = calendar.get(Calendar.MINUTE);
        // 以秒为单位
        int sencond = calendar.get(Calendar.SECOND);
        date[0] = year;
        date[1] = month;
        date[2] = day;
        date[3] = hour;
        date[4] = min;
        date[5] = sencond;
        return date;
    }

    /**
     * 获取系统时间yyyy-MM-dd格式
     *
     * @return
     */
    public static String getyyyyMMddDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * 功能 获得当前日期的字符串格式(用什么分隔符，就在y,m,d间加分隔符)
     *
     * @return 年月日时分秒星期
     */
    public static int[] getDate() {
        // Same layout as getCurrDate with the weekday added at index 6, where Calendar.DAY_OF_WEEK
        // gives 1 for Sunday through 7 for Saturday.
        int[] date = new int[7];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 取得24小时制的小时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 以分钟为单位
        int min = calendar.get(Calendar.MINUTE);
        // 以秒为单位
        int sencond = calendar.get(Calendar.SECOND);
        // 取得当前日期是一星期的第几天
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        date[0] = year;
        date[1] = month;
        date[2] = day;
        date[3] = hour;
        date[4] = min;
        date[5] = sencond;
        date[6] = week;

        return date;
    }

    public static String[] getAccountDate(String time) {

        // Null or empty input returns null before any parsing, and a string that does not start
        // with a yyyy-MM-dd date also ends in null after the stack trace is printed.
        if (TextUtils.isEmpty(time)){
            return  null;
        }
        // Index 0 gets the four-digit year, 1 the two-digit month and 2 the two-digit day, all as
        // zero-padded strings, so month 4 becomes "04".
        String[] date = new String[3];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date currDate = sdf.parse(time);
            SimpleDateFormat sdfyyy = new SimpleDateFormat("yyyy");
            date[0] = sdfyyy.format(currDate);
            SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
            date[1] = sdfMM.format(currDate);
            SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
            date[2] = sdfdd.format(currDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String[] getAccountDate() {
        // Same zero-padded year, month and day strings as the parsing overload, but taken from the
        // current time, so this overload never returns null.
        String[] date = new String[3];

        SimpleDateFormat sdfyyy = new SimpleDateFormat("yyyy");
        Date currDate = new Date();
        date[0] = sdfyyy.format(currDate);
        SimpleDateFormat sdfMM = new SimpleDateFormat("MM");
        date[1] = sdfMM.format(currDate);
        SimpleDateFormat sdfdd = new SimpleDateFormat("dd");
        date[2] = sdfdd.format(currDate);
        return date;
    }

    public static boolean compareTime(String time) {
        try {
            // Parses "yyyy-MM-dd HH:mm" and returns true only when that minute lies strictly
            // before now; an equal or later time, or a string that fails to parse, gives false.
            Date ksDate = yyyy_MM_dd_HHmm.parse(time);
            Date currentDate = new Date();
            if (ksDate.getTime() < currentDate.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int compareYear(String date1, String date2) {
        try {
            // DateFormat.parse reads from the start of the text and may leave the rest unread, so
            // a full "yyyy-MM-dd" string is compared by its year alone, each year mapping to the
            // first instant of that year.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            if (d1.getTime() < d2.getTime()) {
                return -1;
            } else if (d1.getTime() == d2.getTime()) {
                return 0;
            } else {
                return 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure of either string returns 0, the same value as equal years.
        return 0;
    }


    public static boolean compareTime(String time1, String time2) {
        try {
            // Returns true only when time1 is strictly earlier than time2, both in "yyyy-MM-dd
            // HH:mm"; equal times and any parse failure give false.
            Date date1 = yyyy_MM_dd_HHmm.parse(time1);
            Date date2 = yyyy_MM_dd_HHmm.parse(time2);
            if (date1.getTime() < date2.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean compareDate(String time1, String time2) {
        try {
            // Unlike compareTime, equal dates also return true, so the result means time1 is on or
            // before time2; this makes the week lookups below treat both the start and the end
            // date as inside a range.
            Date date1 = yyyy_MM_dd.parse(time1);
            Date date2 = yyyy_MM_dd.parse(time2);
            if (date1.getTime() < date2.getTime()) {
                return true;
            } else if (date1.getTime() == date2.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached when time1 is after time2 or either string fails to parse.
        return false;
    }

    public static int[] getDate(String time) {
        // Fills the same seven fields as getDate(), year through weekday, but from a "yyyy-MM-dd
        // HH:mm:ss" string, and returns null when the string does not parse.
        int[] date = new int[7];
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yyyy_MM_dd_HHmmss.parse(time));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 取得24小时制的小时
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 以分钟为单位
            int min = calendar.get(Calendar.MINUTE);
            // 以秒为单位
            int sencond = calendar.get(Calendar.SECOND);
            // 取得当前日期是一星期的第几天
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            date[0] = year;
            date[1] = month;
            date[2] = day;
            date[3] = hour;
            date[4] = min;
            date[5] = sencond;
            date[6] = week;
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //*获取前一个月份
    public static String[] getLastMonthDate(String date) {
        // Returns year and month as zero-padded strings for the month before the given "yyyy-MM",
        // or null when the input does not parse.
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing "yyyy-MM" sets the day to 1, so subtracting a month never has to clamp a
            // day, and month 01 rolls back to month 12 of the previous year.
            calendar.setTime(yyyy_MM.parse(date));
            calendar.add(Calendar.MONTH, -1);//月份PreviousMonth
            dates[0] = new SimpleDateFormat("yyyy").format(calendar.getTime());
            dates[1] = new SimpleDateFormat("MM").format(calendar.getTime());
            return dates;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取下一个月份
    public static String[] getNextMonthDate(String date) {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yyyy_MM.parse(date));
            // Adding a month from day 1 likewise turns month 12 into month 01 of the next year.
            calendar.add(Calendar.MONTH, 1);
            dates[0] = new SimpleDateFormat("yyyy").format(calendar.getTime());
            dates[1] = new SimpleDateFormat("MM").format(calendar.getTime());
            return dates;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static int[] getDateYYYY_MM_dd_HHmm(String time) {
        // Six entries, but index 5 holds the weekday (1 for Sunday to 7 for Saturday), not seconds
        // as in getCurrDate, since the input pattern has no seconds field.
        int[] date = new int[6];
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yyyy_MM_dd_HHmm.parse(time));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 取得24小时制的小时
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 以分钟为单位
            int min = calendar.get(Calendar.MINUTE);
            // 取得当前日期是一星期的第几天
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            date[0] = year;
            date[1] = month;
            date[2] = day;
            date[3] = hour;
            date[4] = min;
            date[5] = week;
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取本周的日期（从本地区一周的第一天开始）
     *
     * @return
     */
    public static String[] getWeekDay() {
        Calendar calendar = Calendar.getInstance();
        // The first day of the week comes from the calendar's default locale, for example
        // Calendar.SUNDAY (1) or Calendar.MONDAY (2), and slot i sets the weekday field to that
        // value plus i.
        int firstDay = calendar.getFirstDayOfWeek();
        String[] week = new String[7];
        for (int i = 0; i < week.length; i++) {
            // getTime recomputes the calendar after every set, so each slot is formatted from the
            // date the new weekday value resolves to in the current week.
            calendar.set(Calendar.DAY_OF_WEEK, firstDay + i);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currDate = sdf.format(calendar.getTime());
            week[i] = currDate;
        }
        return week;

    }

    /**
     * 获取给定日期所在一周的日期（从一周第一天的后一天开始，周日算作前一周）
     *
     * @return
     */
    public static String[] getWeekDay(String currAppDate) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yyyy_MM_dd.parse(currAppDate));
            // Calendar.DAY_OF_WEEK is 1 on a Sunday; with a Sunday-first week, stepping back to
            // Saturday keeps a Sunday input in the week that ends on it instead of the week that
            // follows.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == 1) {
                calendar.add(Calendar.DATE, -1);
            }
            int firstDay = calendar.getFirstDayOfWeek();
            String[] week = new String[7];
            // The loop adds a day before formatting each entry, so week[0] is the day after
            // firstDay and week[6] is seven days after it; with a Sunday-first week a Wednesday
            // input yields the Monday before it through the Sunday after it.
            calendar.set(Calendar.DAY_OF_WEEK, firstDay);
            for (int i = 0; i < week.length; i++) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currDate = sdf.format(calendar.getTime());
                week[i] = currDate;
            }
            return week;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getCurrDate(String currDate) {
        try {
            // Returns null on a parse failure, unlike getDateBy_yyyy_MM_dd, which falls back to
            // the current time.
            return yyyy_MM_dd.parse(currDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getyyyy_MMDate(String currYearMonth) {
        try {
            // Parses "yyyy-MM" to the first instant of that month, or returns null on failure.
            return yyyy_MM.parse(currYearMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAccountTime(String time) {

        // Keeps the first ten characters, which is the "yyyy-MM-dd" part of a "yyyy-MM-dd
        // HH:mm:ss" string; null, empty or shorter input is returned unchanged.
        if (!TextUtils.isEmpty(time) && time.length() >= 10) {
            return time.substring(0, 10);
        } else {
            return time;
        }
    }

    //获取两小时十分钟后的时间
    public static int[] afterTwoHours() {
        // 130 * 60 * 1000 is 7,800,000 ms, that is 130 minutes, computed in int well inside its
        // range before the addition widens it to long.
        long laterTime = System.currentTimeMillis() + 130 * 60 * 1000;
        Date date = new Date(laterTime);
        // The six fields follow the order of getCurrDate: year, 1-based month, day, hour, minute,
        // second.
        int[] currTime = new int[6];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 取得24小时制的小时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 以分钟为单位
        int min = calendar.get(Calendar.MINUTE);
        // 以秒为单位
        int sencond = calendar.get(Calendar.SECOND);
        currTime[0] = year;
        currTime[1] = month;
        currTime[2] = day;
        currTime[3] = hour;
        currTime[4] = min;
        currTime[5] = sencond;
        return currTime;
    }

    public static String getTimestamp() {
        // Fourteen digits with no separators, from the four-digit year down to seconds, in the
        // default time zone.
        return yyyyMMddHHmmss.format(new Date());
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getRefreshTime() {
        // Month, day and time without the year, built per call with the default locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date());
    }

    public static Date getyyyy_MM_dd_HHmmss(String time) {
        try {
            // Returns null when the string does not match "yyyy-MM-dd HH:mm:ss"; getWeekChList
            // appends " 00:00:00" to a plain date so it can come through here.
            Date date = yyyy_MM_dd_HHmmss.parse(time);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMM_dd(String time) {
        try {
            // Reformats a "yyyy-MM-dd" string as "MM-dd" with no trailing space and returns null
            // on failure, whereas formatMMddDate keeps a trailing space and returns an empty
            // string on failure.
            Date date = yyyy_MM_dd.parse(time);
            String newDate = MM_dd.format(date);
            return newDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getyyyy_MM_dd_HHmmss() {
        return yyyy_MM_dd_HHmmss.format(new Date());
    }

    public static String getyyyy_MM() {
        return yyyy_MM.format(new Date());
    }

    public static String getyyyy() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date());
    }

    /**
     * 获取yyyy-MM-dd格式日期，解析失败时返回当前时间
     *
     * @param time
     * @return
     */
    public static Date getDateBy_yyyy_MM_dd(String time) {
        try {
            return yyyy_MM_dd.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 获取当天日期
     *
     * @return
     */
    public static String getTodayDate() {
        // The pattern ends with a space, so the returned text does too, and the non-Latin
        // characters between the fields are printed literally.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.getDefault());
        return format.format(new Date());
    }


    /**
     * 获取年月日
     *
     * @param date 例如 2018-01-01 09:15:00
     */
    public static String formatDate(String date) {
        try {
            //数据规范为：2019-04-03 09:15:00
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            // The output uses slashes and keeps the trailing space from the pattern; any failure,
            // including a string without a time part, gives an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd ", Locale.getDefault());
            String shortDate_yyyyMMdd = format.format(d);
            return shortDate_yyyyMMdd;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取月日
     *
     * @param date 例如 2018-01-01
     */
    public static String formatMMddDate(String date) {
        try {
            Date d = yyyy_MM_dd.parse(date);
            // The pattern's trailing space is part of every result, which takes the form "MM-dd ".
            SimpleDateFormat format = new SimpleDateFormat("MM-dd ", Locale.getDefault());
            String shortDate_yyyyMMdd = format.format(d);
            return shortDate_yyyyMMdd;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    public static String formatYYYY_MM_dd_HHmm(Date time) {
        // Formats with the shared "yyyy-MM-dd HH:mm" formatter, so seconds are dropped.
        return yyyy_MM_dd_HHmm.format(time);
    }

    public static String toYYYY_MM_dd_HHmm(String time) {
        // Null or empty input returns an empty string, while text that fails to parse as
        // "yyyy-MM-dd HH:mm:ss" is returned unchanged rather than empty.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date d = yyyy_MM_dd_HHmmss.parse(time);
            String formatTime = yyyy_MM_dd_HHmm.format(d);
            return formatTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取年月日 2019-04-03
     *
     * @param date 例如 2019-04-03 09:15:00
     */
    public static String yyyyMMdd(String date) {
        // Same conversion as formatDate but with dashes; the result keeps the trailing space from
        // the pattern, and null, empty or unparsable input returns an empty string.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            //数据规范为：2019-04-03 09:15:00
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
            String shortDate_yyyyMMdd = format.format(d);
            return shortDate_yyyyMMdd;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取当前月总共天数
     *
     * @return
     */
    public static int getCurrentMonthDay() {

        //创建一个日历对象，获取当前月的最后一天
        Calendar time = Calendar.getInstance();
        // Moving to day 1 and then rolling back by one wraps within the same month to its last
        // day, because roll never changes the month; a leap-year February gives 29.
        time.set(Calendar.DAY_OF_MONTH, 1);
        time.roll(Calendar.DAY_OF_MONTH, -1);

        return time.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * month is 1-based, from 1 for January to 12 for December, and is reduced by one for
     * Calendar.MONTH.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // The calendar starts on today's day of month, and without resetting it to 1 a day such as
        // 31 would push a 30-day month into the next month when the fields are resolved, so the
        // roll would measure the wrong month.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static String getFormatString(Date date, String pattern) {
        // Builds a new formatter per call with the caller's pattern and the default locale; an
        // invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date addDays(Date date, int data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative counts move backwards, and Calendar.add carries across month and year ends, so
        // adding 1 to December 31 gives January 1 of the next year.
        calendar.add(Calendar.DATE, data);
        return calendar.getTime();
    }


    /**
     * 判断输入年份有多少周
     *
     * @param year
     * @return
     */
    public static List<WeekBean> getWeekChList(Integer year) {
        List<WeekBean> weekBeanList = new ArrayList<>();
        // The first week is the one containing January 1, so its start can fall in the previous
        // year; it gets index 1.
        WeekBean firstWeekBean = getWeekCh(year + "-01-01");
        firstWeekBean.setIndex(1);
        weekBeanList.add(firstWeekBean);
        int index = 1;
        String startdate = firstWeekBean.getStartDate();
        String enddate = firstWeekBean.getEndDate();
        // The loop runs while the most recently added week starts on or before December 31, so the
        // list ends with the first week whose start lies after that day.
        while (DateUtil.compareDate(startdate, year + "-12-31")) {
            index += 1;
            // Each next week is built from the day after the previous end, which is a Monday; with
            // a Sunday-first week getWeekCh(Date) maps that Monday to its own week.
            WeekBean centerWeekBean = DateUtil.getWeekCh(DateUtil.addDays(DateUtil.getyyyy_MM_dd_HHmmss(enddate + " 00:00:00"), 1));
            centerWeekBean.setIndex(index);
            startdate = centerWeekBean.getStartDate();
            enddate = centerWeekBean.getEndDate();
            weekBeanList.add(centerWeekBean);
        }
        return weekBeanList;
    }

    /*
     * 获取给定日期所在周的起止日期
     */
    public static WeekBean getWeekCh(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Setting DAY_OF_WEEK to 1 moves to the Sunday of the calendar's current week, which in a
        // Sunday-first week is the Sunday on or before the date; a Sunday input is not stepped
        // back here as in the String overload, so it starts the range on the next day.
        calendar.set(Calendar.DAY_OF_WEEK, 1);

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        WeekBean weekBean = new WeekBean();
        String startDate = getFormatString(calendar.getTime(), "yyyy-MM-dd");
        weekBean.setStartDate(startDate);

        // 周日
        calendar.add(Calendar.DAY_OF_MONTH, 6);

        // Six days after the Monday start is the Sunday that closes the range.
        String endDate = getFormatString(calendar.getTime(), "yyyy-MM-dd");
        weekBean.setEndDate(endDate);

        return weekBean;
    }

    public static WeekBean getWeekCh(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the week containing now
            // is returned rather than null.
            calendar.setTime(yyyy_MM_dd.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // With a Sunday-first week this lands on the Sunday before the possibly adjusted date, and
        // the next step moves to the Monday start.
        calendar.set(Calendar.DAY_OF_WEEK, 1);

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        WeekBean weekBean = new WeekBean();
        String startDate = getFormatString(calendar.getTime(), "yyyy-MM-dd");
        weekBean.setStartDate(startDate);

        // 周日
        calendar.add(Calendar.DAY_OF_MONTH, 6);

        String endDate = getFormatString(calendar.getTime(), "yyyy-MM-dd");
        weekBean.setEndDate(endDate);

        return weekBean;
    }


    public static String getWeekNumberText(String time){
        // The year comes from getDateBy_yyyy_MM_dd, which falls back to the current date when time
        // does not parse, so such input is searched in the current year's weeks.
        String year = new SimpleDateFormat("yyyy").format(DateUtil.getDateBy_yyyy_MM_dd(time));
        List<WeekBean> weekBeanList = DateUtil.getWeekChList(Integer.parseInt(year));
        String date = "";
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(year)) {
            for (int i = 0; i <weekBeanList.size() ; i++) {
                // A date falls in a week when start <= time <= end, both ends inclusive through
                // compareDate; the first match wins and its 1-based position becomes the week
                // number, so a date in the third week gives "<year>年第3周".
                if (DateUtil.compareDate(weekBeanList.get(i).getStartDate(),time)&& DateUtil.compareDate(time,weekBeanList.get(i).getEndDate())){
                    date = year + "年第" + (i+1) + "周";
                    return date;
                }
            }
        }
        // Reached when no week matches or time is empty, and the input itself is returned.
        return time;
    }

    public static WeekBean getWeekNumber(String time){
        String year = new SimpleDateFormat("yyyy").format(DateUtil.getDateBy_yyyy_MM_dd(time));
        List<WeekBean> weekBeanList = DateUtil.getWeekChList(Integer.parseInt(year));
        WeekBean weekBean;
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(year)) {
            for (int i = 0; i <weekBeanList.size() ; i++) {
                // Same inclusive search as getWeekNumberText; the match is copied into a new
                // WeekBean with only start and end set, without the list index, and null is
                // returned when nothing matches.
                if (DateUtil.compareDate(weekBeanList.get(i).getStartDate(),time)&& DateUtil.compareDate(time,weekBeanList.get(i).getEndDate())){
                    weekBean = new WeekBean();
                    weekBean.setStartDate(weekBeanList.get(i).getStartDate());
                    weekBean.setEndDate(weekBeanList.get(i).getEndDate());
                    return weekBean;
                }
            }
        }
        return null;
    }


    public static String getWeek(String time) {
        String Week = "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the weekday of today is
            // returned instead of an empty string.
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and exactly one of the checks below
        // matches, so the result is a single weekday name.
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week += "星期日";
        }
        if (wek == 2) {
            Week += "星期一";
        }
        if (wek == 3) {
            Week += "星期二";
        }
        if (wek == 4) {
            Week += "星期三";
        }
        if (wek == 5) {
            Week += "星期四";
        }
        if (wek == 6) {
            Week += "星期五";
        }
        if (wek == 7) {
            Week += "星期六";
        }
        return Week;
    }

}
