/*
 * A result code with a message, made only through the three factories because the constructor is
 * private; it is immutable once built.
 */
package com.weltania.android.bean;

/**
 * 回调状态: 结果码与说明
 */
public class WeltaNiaState {

    public enum Code {
        success, // 成功
        cancel, // 取消
        failure // 失败
    }

    private final Code code;
    private final String message;

    private WeltaNiaState(Code code, String message) {
        this.code = code;
        this.message = message;
    }

    public static WeltaNiaState success(String message) {
        return new WeltaNiaState(Code.success, message);
    }

    public static WeltaNiaState cancel(String message) {
        return new WeltaNiaState(Code.cancel, message);
    }

    public static WeltaNiaState failure(String message) {
        return new WeltaNiaState(Code.failure, message);
    }

    public Code getCode() {
        return code;
    }

    /**
     * True only for Code.success; cancel and failure both read as not successful.
     */
    public boolean isSuccess() {
        return code == Code.success;
    }

    /**
     * For example, failure("pay is null") prints as "failure: pay is null".
     */
    @Override
    public String toString() {
        return code + ": " + message;
    }
}
