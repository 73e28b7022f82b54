// Part of the replacement of the app's server (which can't be had): one route's handler.
package stubserver;

public interface Handler {
    /** The returned value is the envelope's "data" (or a whole {@link Reply}). */
    Object handle(Req r) throws ApiError;
}
