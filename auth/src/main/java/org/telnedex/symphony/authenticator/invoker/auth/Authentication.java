package org.telnedex.symphony.authenticator.invoker.auth;

import java.util.List;
import java.util.Map;

import org.telnedex.symphony.authenticator.invoker.Pair;

/**
 * Implementations add their credentials by mutating the passed list and map in place, since the
 * method returns nothing.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams List of query parameters
     * @param headerParams Map of header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
