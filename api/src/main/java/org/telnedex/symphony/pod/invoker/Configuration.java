package org.telnedex.symphony.pod.invoker;

/**
 * Holds the {@link ApiClient} shared by the API classes built without one.
 */
public final class Configuration {
    /**
     * One per JVM, so a base path set on it reaches every API built without its own client.
     */
    private static final ApiClient DEFAULT_API_CLIENT = new ApiClient();

    private Configuration() {
    }

    /**
     * @return the shared {@link ApiClient}; a change to it applies to every API instance that uses it
     */
    public static ApiClient getDefaultApiClient() {
        return DEFAULT_API_CLIENT;
    }
}
