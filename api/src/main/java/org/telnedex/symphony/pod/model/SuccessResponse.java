package org.telnedex.symphony.pod.model;

/**
 * What the pod says it did.
 */
public class SuccessResponse {
    /**
     * Free text; the tests only check that it names the user's id.
     */
    private String message;

    /**
     * @return the pod's message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * @param message the pod's message
     */
    public void setMessage(final String message) {
        this.message = message;
    }
}
