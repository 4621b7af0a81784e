package me.goldze.mvvmhabit.base;

/**
 * The envelope of a single-object answer: {"code":200,"msg":"...","data":T}. Code 200 means
 * success; any other code is an error whose msg is shown to the user.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
