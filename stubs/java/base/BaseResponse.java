// Part of the stand-in for the maker's network SDK (a device host, not rebuilt): the answer of
// every call to a recorder.
package base;

public class BaseResponse<T> {
    private final String result;
    private final String errorCode;
    private final String reason;
    private final T data;

    public BaseResponse(String result, String errorCode, String reason, T data) {
        this.result = result;
        this.errorCode = errorCode;
        this.reason = reason;
        this.data = data;
    }

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>("success", null, "", data);
    }

    public static <T> BaseResponse<T> failure(String errorCode, String reason, T data) {
        return new BaseResponse<>("failed", errorCode, reason, data);
    }

    public String getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public T getData() {
        return data;
    }
}
