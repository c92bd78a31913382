package org.telnedex.symphony.pod.invoker;

/**
 * A failed call to the pod: a missing argument, a status the pod answered with other than 2xx, or a
 * pod that could not be reached (code 0).
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * 0 where no HTTP answer came; 400 also for arguments refused before sending, as the tests
     * show.
     */
    private final int code;

    /**
     * Construct the exception.
     *
     * @param code the HTTP status, or 0 where no answer came
     * @param message what went wrong, or the pod's answer
     */
    public ApiException(final int code, final String message) {
        super(message);
        this.code = code;
    }

    /**
     * @return the HTTP status, or 0 where no answer came
     */
    public int getCode() {
        return this.code;
    }
}
