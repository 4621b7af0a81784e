package me.goldze.mvvmhabit.base;

import java.util.List;

/**
 * The envelope of a list answer: {"code":200,"msg":"...","list":[T...]}. Code 200 means success;
 * any other code is an error whose msg is shown to the user.
 */
public class BaseListResponse<T> {
    private int code;
    private String msg;
    private List<T> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getList() {
        return list;
    }
}
