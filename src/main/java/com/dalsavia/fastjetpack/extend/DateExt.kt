/*
 * Converts between Date, Calendar, formatted strings and elapsed-time text, and finds the bounds
 * of the week, month and year that hold a date. A null receiver makes most conversions use the
 * current moment, and strings are parsed through toDate, which also turns a null parse result into
 * now. The range helpers build on one another: getWeekLastDate starts from getWeekFirstDate, and
 * the start-of-period helpers set the time to 00:00:00.
 */
package com.dalsavia.fastjetpack.extend

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

/**
 * yyyy-MM-dd HH:mm:ss 类型格式
 */
fun Date?.toDateTimeStr() = TimeUtils.date2String(this ?: Date())

/**
 * @return 今日日期时间格式字符串
 */
fun getTodayDateTimeStr() = TimeUtils.date2String(Date())

/**
 * @param format 日期格式字符串
 * @param with000000 是否拼接字符 00:00:00
 * @param with235959 是否拼接字符 23:59:59
 * @return 日期格式字符串
 */
fun Date?.toDateStr(with000000: Boolean = false, with235959: Boolean = false, format: String = "yyyy-MM-dd"): String {
    // A null receiver formats today. If both flags are set, with000000 wins.
    val date = TimeUtils.date2String(this ?: Date(), format)
    return if (with000000) "$date 00:00:00" else if (with235959) "$date 23:59:59" else date
}

/**
 * @param day 后移天数
 * @return 指定日期day天数后的日期
 */
fun Date.add(day: Int): Date {
    return Calendar.getInstance().apply {
        time = this@add
        add(Calendar.DATE, day)
    }.time
}

/**
 * @param format 日期格式字符串
 * @return 指定转换格式的日期对象
 */
fun String?.toDate(format : String = "yyyy-MM-dd HH:mm:ss"): Date {
    // A null receiver, or a null result from string2Date, yields the current moment.
    return (this?.let { TimeUtils.string2Date(it, format) }) ?: Date()
}

/**
 * @return 日期对象
 */
fun String?.toDateOnly() = (this?.let { TimeUtils.string2Date(it, "yyyy-MM-dd") }) ?: Date()

/**
 * @param targetFormat 目标格式
 * @param srcFormat 原始格式
 * @return 转换格式的日期字符串
 */
fun String?.toDateStr(targetFormat: String = "yyyy-MM-dd", srcFormat: String = "yyyy-MM-dd HH:mm:ss"):String{
    if (this != null){
        // Parses with srcFormat and reformats with targetFormat. With the defaults, text such as
        // "yyyy-MM-dd HH:mm:ss" comes back as just its day part.
        return this.toDate(srcFormat).toDateStr(format = targetFormat)
    }
    return ""
}

/**
 * @return 是否在指定日期之前
 */
fun String?.beforeDate(targetDate: String, format: String = "yyyy-MM-dd HH:mm:ss") = this != null && this.toDate(format).before(targetDate.toDate(format))

/**
 * @return 是否在指定日期之后
 */
fun String?.afterDate(targetDate: String, format: String = "yyyy-MM-dd HH:mm:ss") = this != null && this.toDate(format).after(targetDate.toDate(format))

/**
 *@param date 指定日期
 * @return 指定日期的中文星期名称
 */
fun getChineseWeek(date : Date = Date()) = kotlin.run {
    val calendar = Calendar.getInstance().apply {
        time = date
    }
    //今天是星期的第几天
    when (calendar.get(Calendar.DAY_OF_WEEK)) {
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday.
        1 -> "星期日"
        2 -> "星期一"
        3 -> "星期二"
        4 -> "星期三"
        5 -> "星期四"
        6 -> "星期五"
        7 -> "星期六"
        else -> ""
    }
}
/**
 * @param date 指定日期
 * @return 指定日期 周的第一天
 */
fun getWeekFirstDate(date: Date = Date()): Date {
    val calendar = Calendar.getInstance().apply {
        time = date
    }
    // In a week that begins on Sunday, setting Monday on a Sunday would move forward a day.
    // Stepping back to Saturday first makes a Sunday resolve to the Monday before it, so weeks run
    // Monday to Sunday.
    if (calendar.get(Calendar.DAY_OF_WEEK) == 1){
        calendar.add(Calendar.DATE, -1)
    }
    calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
            0,
            0,
            0
    )
    calendar.set(Calendar.DAY_OF_WEEK, 2)  //让星期一成为这周的第一天
    return calendar.time
}

/**
 * @param date 指定日期
 * @return 指定日期所在的周的最后一天
 */
fun getWeekLastDate(date: Date = Date()): Date {
    return Calendar.getInstance().apply {
        // Six days after the Monday at midnight is the Sunday at 00:00:00, not the end of that
        // day.
        time = getWeekFirstDate(date)
        add(
                Calendar.DAY_OF_WEEK,
                6
        )
    }.time
}

/**
 * @param date 指定日期
 * @return 指定日期 的第一天
 */
fun getMonthFirstDate(date: Date = Date()): Date {
    return Calendar.getInstance().apply {
        time = date
        set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                1,
                0,
                0,
                0
        )
    }.time
}

/**
 * @param date 指定日期
 * @return 指定日期的最后一天
 */
fun getMonthLastDate(date: Date = Date()): Date {
    // In a 30-day month, moving one month on, going to day 1 and stepping back one day lands on
    // day 30. The time is then set to 00:00:00.
    return Calendar.getInstance().apply {
        time = date
        add(Calendar.MONTH, 1) //先加一个月
        set(Calendar.DATE, 1) //设置为该月第一天
        add(Calendar.DATE, -1) //减去一天，变为当月最后一天
        set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DATE),
                0,
                0,
                0
        )
    }.time
}

/**
 * @param date 指定日期
 * @return 指定日期的年份第一天
 */
fun getYearFirstDate(date: Date = Date()): Date {
    // Calendar months are indexed from 0, so this is 00:00:00 on the year's first day.
    return Calendar.getInstance().apply {
        time = date
        set(
                get(Calendar.YEAR),
                0,
                1,
                0,
                0,
                0
        )
    }.time
}

/**
 * 把date 转为 Calendar
 */
fun Date?.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        // A null receiver leaves the calendar at the current moment.
        if (this@toCalendar != null)
            time = this@toCalendar
    }
}

fun Date?.millisToHms(full: Boolean = false): String {
    return this?.time.millisToHms(full)
}

fun Long?.millisToHms(full: Boolean = false): String {
    if (this == null)
        return ""
    // Integer division drops leftover milliseconds. For example, 3,725,000 ms is 3725 s, past an
    // hour, so it gives 1小时2分5秒. 65,000 ms gives 1分5秒, or 0小时1分5秒 with full set. Results of an
    // hour or more always show hours.
    val second = (this / 1000)
    return when {
        second < 60 -> (if (full) StringBuilder("0小时0分") else StringBuilder()).append(second).append('秒').toString()
        second < 60 * 60 -> {
            val minuteTemp = second / 60
            val second1 = second % 60
            return if (full) "0小时$minuteTemp" + "分$second1" + "秒" else StringBuilder().append(minuteTemp).append('分').append(second1).append('秒').toString()
        }
        else -> second.let {
            val hourTemp = it / 3600
            val second_ = it % 3600
            val minute = second_ / 60
            val second2 = second_ % 60

            "$hourTemp" + "小时$minute" + "分$second2" + "秒"
        }
    }
}

/**
 * @return 两个字符串日期时间相差的毫秒值
 */
fun String.offsetMillis(date: String, format: String = "yyyy-MM-dd HH:mm:ss") = this.toDate(format).offsetMillis(date.toDate(format))

/**
 * @return 两个日期相差的毫秒值
 */
fun Date.offsetMillis(date: Date) = Math.abs((this.time - date.time))

/**
 * 是否是今天
 */
fun Date?.isToday(): Boolean {
    if (this == null)
        return false
    // Matching year and day-of-year means the same local calendar day, at any time of day.
    val sourceDate = Calendar.getInstance().apply { time = this@isToday }
    val currentDate = Calendar.getInstance()
    return sourceDate[Calendar.YEAR] == currentDate[Calendar.YEAR] && sourceDate[Calendar.DAY_OF_YEAR] == currentDate[Calendar.DAY_OF_YEAR]
}

/**
 * @return 时间是否在 前 days 天 内
 */
fun Date?.isWithinDays(days: Int): Boolean {
    if (this == null)
        return false
    // Counts whole elapsed 24-hour spans, truncated. For example, 36 hours ago counts as 1, so
    // isWithinDays(2) is true and isWithinDays(1) is false. A future time counts as zero or less,
    // so it passes for any positive days.
    val dayCount = ((System.currentTimeMillis() - this.time) / (1000 * 3600 * 24))
    return dayCount < days
}
