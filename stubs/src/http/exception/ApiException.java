package http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException (not served): why a request failed. The code is the
 * HTTP status for an answer that isn't 2xx, else one of the codes below.
 */
public class ApiException extends Exception {
    /** No answer: the connection failed or timed out. */
    public static final int NETWORK_ERROR = 1002;
    /** The answer couldn't be read as the type the callback asks for. */
    public static final int PARSE_ERROR = 1001;
    /** The request couldn't be made (a bad URL or header, for example). */
    public static final int UNKNOWN = 1000;
    /** A cache-only request found nothing cached. */
    public static final int NO_CACHE = 1010;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
