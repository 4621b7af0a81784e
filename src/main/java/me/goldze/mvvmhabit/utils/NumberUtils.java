/*
 * Number helpers for display: rounding decimal text and numbers to a set scale, two-decimal
 * formatting, sign tests on marked-up strings, byte-size labels and counting digits after the
 * point. All methods are static; the only shared value is the public pers divisor read by
 * sizeFormatNum2String. String input is parsed by BigDecimal or Float, so text that is not a
 * number throws NumberFormatException unless a method returns early for it.
 */
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    public static double pers = 1048576;

    public static String keepPrecision(String number, int precision){
        // Null or empty input comes back unchanged, and so does the literal "null", so such
        // placeholder text never reaches the parser.
        if("null".equals(number) || TextUtils.isEmpty(number)){
            return number;
        }
        BigDecimal decimal = new BigDecimal(number);
        // Half-up rounding with toPlainString gives no exponent form: "2.345" at precision 2 gives
        // "2.35", and "5" gives "5.00".
        BigDecimal bigDecimal = decimal.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }
    /**
     * 保留两位小数
     */
    public static String formatData(String data){
        // The # pattern drops trailing zeros and uses DecimalFormat's default half-even rounding:
        // "2.0" gives "2", "1.50" gives "1.5", "2.345" gives "2.34".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(new BigDecimal(data));
    }

    /**
     * 保留两位小数
     */
    public static String formatData(double data){
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(data);
    }

    /**
     * 不足两位小数按0.00格式显示
     */
    public static String formatDecimals(String data){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(new BigDecimal(data));
    }

    /**
     * 保留两位小数，并截取两位小数
     */
    public static String formatDecimals(double data){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(data);
    }

    /**
     * Gives the same result as keepPrecision(String, int): blank or "null" is returned as is,
     * anything else is rounded half-up to prec places.
     */
    public static String keepPre(String s, int prec) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else if ("null".equals(s)) {
            return s;
        }
        String plainString = new BigDecimal(s).setScale(prec,BigDecimal.ROUND_HALF_UP).toPlainString();
        //根据精度截取小数点后的位数
        return plainString;
    }

    public static String keepPre100(String s, int prec) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else if ("null".equals(s)) {
            return s;
        }
        String plainString = new BigDecimal(s).setScale(prec, BigDecimal.ROUND_HALF_UP).toPlainString();
        //根据精度截取小数点后的位数
        return plainString;
    }

    /**
     * 判断是否大于0
     */
    public static int judgeSize(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }else if("-".equals(s)){
            return 0;
        }else if("--".equals(s)){
            return 0;
        }
        // Any "%" causes the last character to be cut, so "12.5%" becomes "12.5" and returns 1.
        if (s.contains("%")) {
            s = s.substring(0, s.length()-1);
        }
        // Any minus sign counts as negative before parsing, so even "-0" returns -1.
        if(s.contains("-")){
            return -1;
        }
        if (Float.valueOf(s) > 0) {
            return 1;
        } else if (Float.valueOf(s) < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * 保留某位小数
     */
    public static String keepPrecision(Number num, int precision) {
        return keepPrecision(String.valueOf(num), precision);
    }

    /**
     * 保留预制小数点后几位
     */
    public static double keepPrecision(double num, int precision) {
        // Zero and negatives return 0 without rounding; BigDecimal.valueOf goes through
        // Double.toString, so 0.125 at precision 2 gives 0.13.
        if (num > 0) {
            BigDecimal decimal = BigDecimal.valueOf(num);
            return decimal.setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        }else {
            return 0;
        }
    }

    public static String keepPrecision(float num, int precision) {
        if(num<0){
            return "~";
        }else{
            // Parsing String.valueOf(num) rounds the float's short decimal form, so 0.1f rounds
            // from "0.1" and not from its longer binary value.
            BigDecimal decimal = new BigDecimal(String.valueOf(num));
            return decimal.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
    }

    /**
     * 转换KB,M
     */
    public static String sizeFormatNum2String(long size) {
        String fileSizeString;
        if (size > pers) {
            // Example: 2097152 bytes gives "2.00M", 1536 gives "1.50KB", and exactly 1048576 is
            // not above pers, so it gives "1024.00KB".
            fileSizeString = String.format("%.2f", (double) size / NumberUtils.pers) + "M";
        } else {
            fileSizeString = String.format("%.2f", (double) size / 1024) + "KB";
        }
        return fileSizeString;
    }

    /**
     * 返回小数点后面有效位数
     */
    public static int getDecimalDigits(double d){
        // Trailing zeros are stripped before the split: 1.50 becomes "1.5", giving 1; 100.0
        // becomes "100", giving 0.
        String[] sp = BigDecimal.valueOf(d).stripTrailingZeros().toPlainString().split("\\.");
        if(sp.length > 1){
            return sp[1].toCharArray().length;
        }else {
            return 0;
        }
    }
    /**
     * 返回小数点后面有效位数
     */
    public static int getDecimalDigits(String d){
        // Counts the characters as written after the first point, trailing zeros included: "1.50"
        // gives 2, while "3" and "3." give 0.
        String[] sp = d.split("\\.");
        if(sp.length > 1){
            return sp[1].toCharArray().length;
        }else {
            return 0;
        }
    }
}
