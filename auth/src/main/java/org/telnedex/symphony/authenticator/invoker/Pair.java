package org.telnedex.symphony.authenticator.invoker;

/**
 * One query parameter's name and value.
 */
public class Pair {
    /**
     * Both are final and unchecked, so null is kept and passed to the query as given.
     */
    private final String name;
    private final String value;

    /**
     * Construct the query parameter.
     *
     * @param name the parameter's name
     * @param value the parameter's value
     */
    public Pair(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the parameter's name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return the parameter's value
     */
    public String getValue() {
        return this.value;
    }
}
