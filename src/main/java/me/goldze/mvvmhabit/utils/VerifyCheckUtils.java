/*
 * Static input checks for form fields: account names, passwords, phone numbers, email addresses,
 * real names, bank card numbers and ID card numbers. Most methods reject null or blank input, trim
 * it, then match the whole string against a pattern compiled on each call. The bank card check
 * computes a Luhn digit from all but the last digit and compares them; the ID card check tests
 * only length and character layout.
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyCheckUtils {
    /**
     *  加权值
     */
    private static int[] idsArray = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7,
            9, 10, 5, 8, 4, 2 };
    /**
     * 验证用户名（中英字符汉字组合）
     */
    public static boolean isAccountVerify(String account){
        boolean verify=true;
        if(account==null || "".equals(account.trim()) ){
            verify=false;
        }else{
            account=account.trim();
            // 2 to 16 characters after trimming, each a letter, digit, underscore, point or a
            // character in U+4E00 to U+9FA5; "ab" passes and "a" fails.
            String regex = "^[a-zA-Z0-9_.\u4E00-\u9FA5]{2,16}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(account);
            if (!m.matches()){
                verify=false;
            }
        }
        return verify;

    }

    /**
     * 验证密码，大小写字母+数字+常用符号
     */
    public static boolean isPasswordVerify(String pwd){
        boolean verify=true;
        if(pwd==null || "".equals(pwd.trim()) ){
            verify=false;
        }else{
            pwd=pwd.trim();
            // 6 to 11 characters drawn from letters, digits and the listed symbols; inner spaces
            // fail, so "abc123" passes while "abc12" and "abc 123" fail.
            String regex = "^[a-zA-Z0-9_\\-`~!@#$%^&*()+\\|\\\\=,./?><\\{\\}\\[\\]]{6,11}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(pwd);
            if (!m.matches()) {
                verify=false;
            }
        }
        return verify;

    }

    /**
     * 验证账号
     */
    public static boolean verifyAccount(String name) {
        boolean verify = true;
        if (name == null || "".equals(name.trim())) {
            verify = false;
        } else {
            name = name.trim();
            // One or more ASCII letters or digits; an underscore or point fails here.
            String regex = "^[0-9a-zA-Z]+$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(name);
            if (!m.matches()) {
                verify = false;
            }
        }
        return verify;
    }

    /**
     * 两次输入密码，是否一致
     */
    public static boolean isPwdEqualsConfirmPwd(String pwd,String tempPwd){
        boolean verify=true;
        // Exact, case-sensitive comparison with no trimming; a null pwd throws
        // NullPointerException, and a null tempPwd gives false.
        if(pwd.equals(tempPwd)){
            verify=true;
        }else{
            verify=false;
        }
        return verify;

    }

    /**
     * 验证手机
     */
    public static boolean isMobilePhoneVerify(String mobile){
        boolean verify=true;
        if(mobile==null || "".equals(mobile.trim()) ){
            verify=false;
        }else{
            mobile=mobile.trim();
            // Eleven digits, starting with 1, whose second digit is not 0, 1 or 2: "13000000000"
            // passes and "12000000000" fails.
            String regex="^1[3456879][0-9]{9}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(mobile);
            if (!m.matches()){
                verify=false;
            }
        }
        return verify;
    }
    /**
     * 验证邮箱
     */
    public static boolean isEmailVerify(String email){
        boolean verify=true;
        if(email==null || "".equals(email.trim()) ){
            verify=false;
        }else{
            email=email.trim();
            String regex = "^([a-zA-Z0-9_.-])+@(([a-zA-Z0-9-])+\\.)+([a-zA-Z0-9]{2,4})+$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(email);
            if (!m.matches()){
                verify=false;
            }
        }
        return verify;
    }

    /**
     * 真实姓名
     */
    public static boolean isRealnameVerify(String name){
        boolean verify=true;
        if(name==null || "".equals(name.trim()) ){
            verify=false;
        }else{
            name=name.trim();
            // matches() needs the whole trimmed name to be 2 to 10 characters in U+4E00 to U+9FA5,
            // so Latin letters or a middle dot fail.
            String regex = "[\u4E00-\u9FA5]{2,10}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(name);
            if (!m.matches()){
                verify=false;
            }
        }
        return verify;
    }

    /**
     * 检查银行卡号
     * @param cardId 卡号
     * @return 是否正确
     */
    public static boolean isBankCard(String cardId) {
        //对除最后一位外的卡号进行Luhn校验,再判断最后一位
        if (cardId.isEmpty()) {
            return false;
        }
        // The last character is the supplied check digit; a one-character input leaves an empty
        // body, which yields 'N' and so false.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') {
            return false;
        }

        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     *
     *<p>返回银行卡校验码</p>
     */
    public static char getBankCardCheckCode(String cardNoWithoutCheckCode) {
        //非法
        if (cardNoWithoutCheckCode == null ||
                cardNoWithoutCheckCode.trim().length() == 0 ||
                !cardNoWithoutCheckCode.matches("\\d+")) {
            return 'N';
        }
        char[] chs = cardNoWithoutCheckCode.trim().toCharArray();
        int luhmSum = 0;
        // Starting from the rightmost body digit, j counts positions; at even j (that digit, then
        // every second one to its left) the digit is doubled and its two digits summed, so 7
        // becomes 14, then 5.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit lifts the sum to a multiple of ten: body "7992739871" sums to 67, so 10
        // - 7 = 3 and '3' is returned; a sum ending in 0 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 身份证号码验证 1、号码的结构 公民身份号码是特征组合码，由十七位数字本体码和一位校验码组成。
     * 排列顺序从左至右依次为：六位数字地址码， 八位数字出生日期码，三位数字顺序码和一位数字校验码。 2、地址码(前六位） 表示编码对象常住户口所在县(市、旗、区)的行政区划代码。
     * 3、出生日期码（第七位至十四位）
     * 表示编码对象出生的年、月、日，其中年份用四位数字表示，年、月、日之间不用分隔符。 4、顺序码（第十五位至十七位） 表示在同一地址码所标识的区域范围内，
     * 对同年、同月、同 日出生的人编定的顺序号，顺序码的奇数分配给男性，偶数分配 给女性。 5、校验码（第十八位数） （1）十七位数字本体码加权求和
     * 公式 S = Sum(Ai * Wi), i = 0, ... , 16 ，先对前17位数字的权求和；
     * Ai:表示第i位置上的身份证号码数字值，Wi:表示第i位置上的加权因子，Wi:
     * 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2 （2）计算模 Y = mod(S, 11)
     * （3）通过模得到对应的校验码 Y: 0 1 2 3 4 5 6 7 8 9 10 校验码: 1 0 X 9 8 7 6 5 4 3 2
     *
     * @param st
     *            输入的字符串
     * @return 如果是符合格式的字符串,返回 <b>true </b>,否则为 <b>false </b>
     */
    public static boolean isIDCardVerify(String st) {
        if (st == null) {
            return false;
        }
        if("".equals(st.trim())){
            return false;
        }
        // Upper-casing lets a lowercase x pass as the last character; the blank test trims but the
        // pattern match does not, so surrounding spaces fail.
        String s = st.toUpperCase();
        String regex = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        if(s.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }
}
