// Part of the replacement of the app's server (which can't be had): a whole envelope a handler answers.
package stubserver;

public class Reply {
    public final int code;
    public final Object message;
    public final Object data;

    public Reply(int code, Object message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
