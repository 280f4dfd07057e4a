package hospitalserver;

/** Ends a request with an HTTP error status and a {"status": false, "message": ...} body. */
public class HttpError extends Exception {
    final int code;

    public HttpError(int code, String message) {
        super(message);
        this.code = code;
    }
}
