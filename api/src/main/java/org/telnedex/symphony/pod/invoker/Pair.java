package org.telnedex.symphony.pod.invoker;

/**
 * One query parameter's name and value, as the authenticator's {@code Pair} holds it.
 */
public class Pair extends org.telnedex.symphony.authenticator.invoker.Pair {
    /**
     * Construct the query parameter.
     *
     * @param name the parameter's name
     * @param value the parameter's value
     */
    public Pair(final String name, final String value) {
        // Adds nothing; name and value are kept by the authenticator's Pair as given.
        super(name, value);
    }
}
