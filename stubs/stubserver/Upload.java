// Part of the replacement of the app's server (which can't be had): one multipart file part, kept and served back.
package stubserver;

public class Upload {
    public final String name, fileName;
    public final byte[] bytes;
    final String stored;
    private final String base;

    Upload(String name, String fileName, byte[] bytes, String stored, String base) {
        this.name = name;
        this.fileName = fileName;
        this.bytes = bytes;
        this.stored = stored;
        this.base = base;
    }

    /** Address the server serves the file back at. */
    public String url() {
        return base + "/files/" + stored;
    }
}
