// Part of the replacement of the app's server (which can't be had): a business error, answered with HTTP 200.
package stubserver;

public class ApiError extends Exception {
    public final int code;
    public final Object message;
    public final Object data;

    public ApiError(int code, Object message) {
        this(code, message, null);
    }

    public ApiError(int code, Object message, Object data) {
        super(String.valueOf(message));
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
