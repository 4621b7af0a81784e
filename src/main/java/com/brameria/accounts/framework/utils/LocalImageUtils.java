/*
 * Holds the built-in income and expense categories as parallel arrays of names, normal icons and
 * pressed mipmap icons, and turns them into CategoryTable rows whose icons are stored as bare
 * resource names. getImageName strips a resource's full name down to its entry, and getImageRes
 * turns such an entry back into a resource id. Rows can therefore keep their icons as text and
 * still be drawn later.
 */
package com.brameria.accounts.framework.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryTable;

import java.util.ArrayList;
import java.util.List;

public class LocalImageUtils {
    /**
     * Five income names; entry i pairs with index i of shouru_pressIcon and shouru_defaultIcon.
     */
    public static String[] shouru_names = new String[]{
            "工资", "兼职", "理财","礼金", "其他"
    };
    /**
     * Thirty-three expense names, matched by index to the 33 entries of each zhichu icon array;
     * adding a name without both icons makes getZhichuInfo return an empty list.
     */
    public static String[] zhichu_names = new String[]{
            "娱乐", "水果","通讯", "孩子", "医疗", "零食", "旅行", "烟酒",
            "交通", "蔬菜", "日用", "餐饮", "汽车", "运动", "购物", "服饰",
            "美容", "长辈", "住房", "居家", "社交", "数码", "书籍", "学习",
            "宠物", "维修", "礼金", "礼物", "办公", "捐赠", "彩票", "亲友","快递"
    };

    /**
     * Pressed-state icons for the income categories, in the same order as shouru_names.
     */
    public static int[] shouru_pressIcon = {
            R.mipmap.ic_shouru_press_01,
            R.mipmap.ic_shouru_press_02,
            R.mipmap.ic_shouru_press_03,
            R.mipmap.ic_shouru_press_04,
            R.mipmap.ic_shouru_press_05};
    public static int[] shouru_defaultIcon = {
            R.mipmap.ic_shouru_normal_01,
            R.mipmap.ic_shouru_normal_02,
            R.mipmap.ic_shouru_normal_03,
            R.mipmap.ic_shouru_normal_04,
            R.mipmap.ic_shouru_normal_05};
    public static int[] zhichu_pressIcon = {
            R.mipmap.ic_zhichu_press_01,
            R.mipmap.ic_zhichu_press_02,
            R.mipmap.ic_zhichu_press_03,
            R.mipmap.ic_zhichu_press_04,
            R.mipmap.ic_zhichu_press_05,
            R.mipmap.ic_zhichu_press_06,
            R.mipmap.ic_zhichu_press_07,
            R.mipmap.ic_zhichu_press_08,
            R.mipmap.ic_zhichu_press_09,
            R.mipmap.ic_zhichu_press_10,
            R.mipmap.ic_zhichu_press_11,
            R.mipmap.ic_zhichu_press_12,
            R.mipmap.ic_zhichu_press_13,
            R.mipmap.ic_zhichu_press_14,
            R.mipmap.ic_zhichu_press_15,
            R.mipmap.ic_zhichu_press_16,
            R.mipmap.ic_zhichu_press_17,
            R.mipmap.ic_zhichu_press_18,
            R.mipmap.ic_zhichu_press_19,
            R.mipmap.ic_zhichu_press_20,
            R.mipmap.ic_zhichu_press_21,
            R.mipmap.ic_zhichu_press_22,
            R.mipmap.ic_zhichu_press_23,
            R.mipmap.ic_zhichu_press_24,
            R.mipmap.ic_zhichu_press_25,
            R.mipmap.ic_zhichu_press_26,
            R.mipmap.ic_zhichu_press_27,
            R.mipmap.ic_zhichu_press_28,
            R.mipmap.ic_zhichu_press_29,
            R.mipmap.ic_zhichu_press_30,
            R.mipmap.ic_zhichu_press_31,
            R.mipmap.ic_zhichu_press_32,
            R.mipmap.ic_zhichu_press_33};
    /**
     * Normal-state expense icons; the order must match zhichu_names and zhichu_pressIcon.
     */
    public static int[] zhichu_defaultIcon = {
            R.mipmap.ic_zhichu_normal_01,
            R.mipmap.ic_zhichu_normal_02,
            R.mipmap.ic_zhichu_normal_03,
            R.mipmap.ic_zhichu_normal_04,
            R.mipmap.ic_zhichu_normal_05,
            R.mipmap.ic_zhichu_normal_06,
            R.mipmap.ic_zhichu_normal_07,
            R.mipmap.ic_zhichu_normal_08,
            R.mipmap.ic_zhichu_normal_09,
            R.mipmap.ic_zhichu_normal_10,
            R.mipmap.ic_zhichu_normal_11,
            R.mipmap.ic_zhichu_normal_12,
            R.mipmap.ic_zhichu_normal_13,
            R.mipmap.ic_zhichu_normal_14,
            R.mipmap.ic_zhichu_normal_15,
            R.mipmap.ic_zhichu_normal_16,
            R.mipmap.ic_zhichu_normal_17,
            R.mipmap.ic_zhichu_normal_18,
            R.mipmap.ic_zhichu_normal_19,
            R.mipmap.ic_zhichu_normal_20,
            R.mipmap.ic_zhichu_normal_21,
            R.mipmap.ic_zhichu_normal_22,
            R.mipmap.ic_zhichu_normal_23,
            R.mipmap.ic_zhichu_normal_24,
            R.mipmap.ic_zhichu_normal_25,
            R.mipmap.ic_zhichu_normal_26,
            R.mipmap.ic_zhichu_normal_27,
            R.mipmap.ic_zhichu_normal_28,
            R.mipmap.ic_zhichu_normal_29,
            R.mipmap.ic_zhichu_normal_30,
            R.mipmap.ic_zhichu_normal_31,
            R.mipmap.ic_zhichu_normal_32,
            R.mipmap.ic_zhichu_normal_33};

    public static List<CategoryTable> getShouruInfo(Context mContext){
        List<CategoryTable> list = new ArrayList<>();
        // All three arrays must have equal length; if any of them differs, the method returns an
        // empty list rather than a partial one.
        if(shouru_names.length == shouru_pressIcon.length && shouru_pressIcon.length == shouru_defaultIcon.length){
            int count = shouru_names.length;
            for (int i = 0; i < count; i++) {
                // Each row gets 0L, the name, the normal icon name, then the pressed icon name and
                // the index i; the number right after the icon names is 2 here and 1 in
                // getZhichuInfo, while the other numbers are the same in both lists.
                list.add(new CategoryTable(0L,shouru_names[i],getImageName(mContext,shouru_defaultIcon[i]),
                        getImageName(mContext,shouru_pressIcon[i]),
                        2,0,i,1,
                        1));
            }
        }
        return list;
    }

    public static List<CategoryTable> getZhichuInfo(Context mContext){
        List<CategoryTable> list = new ArrayList<>();
        if(zhichu_names.length == zhichu_pressIcon.length && zhichu_pressIcon.length == zhichu_defaultIcon.length){
            int count = zhichu_names.length;
            for (int i = 0; i < count; i++) {
                // Built the same way as the income rows, so the first row holds the first name
                // with the _01 icons and index 0.
                list.add(new CategoryTable(0L, zhichu_names[i],
                        getImageName(mContext,zhichu_defaultIcon[i]),
                        getImageName(mContext,zhichu_pressIcon[i]),
                        1, 0, i, 1,
                        1));
            }
        }

        return list;
    }

    /**
     * 获取Resource中图片的id
     * @param activity 上下文
     * @param name     图片名字
     */
    public static int getImageRes(Context activity, String name) {
        // A null or empty name gives 0, the same value getIdentifier returns when no resource
        // matches.
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // A bare entry such as ic_zhichu_normal_01 becomes package:mipmap/ic_zhichu_normal_01; a
        // name that is already qualified is left as it is.
        if (!name.contains(activity.getPackageName()+":mipmap/")) {
            name = activity.getPackageName()+":mipmap/" + name;
        }
        // With a fully qualified name, the type and package arguments act only as defaults.
        return activity.getResources().getIdentifier(name, "mipmap", activity.getPackageName());
    }

    /**
     * getResourceName returns package:type/entry; removing the package:mipmap/ prefix leaves, for
     * example, ic_shouru_normal_01, which is the form getImageRes accepts.
     */
    public static String getImageName(Context context,int imageId){
        //imageName：图片的名字 zhuanti_image_01
        String imageName = context.getResources().getResourceName(imageId);
        //去掉 包名:mipmap/ 前缀
        imageName = imageName.replace(context.getPackageName() + ":mipmap/", "");
        return imageName;
    }
}
