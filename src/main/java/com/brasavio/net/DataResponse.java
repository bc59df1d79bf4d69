package com.brasavio.net;

/**
 * The backend envelope {"code":0,"msg":"ok","data":...}; code 0 is success.
 */
public class DataResponse<T> {
    private int code;
    private String msg;
    private T data;

    static <T> DataResponse<T> fail(String msg) {
        DataResponse<T> response = new DataResponse<>();
        response.code = -1;
        response.msg = msg;
        return response;
    }

    public boolean success() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
