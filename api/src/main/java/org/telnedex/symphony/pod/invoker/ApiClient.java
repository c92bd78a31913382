package org.telnedex.symphony.pod.invoker;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Sends the API classes' requests to the pod over a JAX-RS client, with JSON bodies.
 */
public class ApiClient {
    /**
     * Built once per ApiClient, so every API instance using the shared default client sends
     * through this one JAX-RS client.
     */
    private final Client httpClient = ClientBuilder.newClient();

    private String basePath = "https://localhost/pod";

    /**
     * Set the pod's base path, to which each request's path is appended.
     *
     * @param basePath the base path, e.g. {@code https://localhost/pod}
     */
    public void setBasePath(final String basePath) {
        this.basePath = basePath;
    }

    /**
     * Percent-encode a value for one URL path segment.
     *
     * @param str the value
     * @return the encoded value
     */
    public String escapeString(final String str) {
        // URLEncoder encodes for forms, so a space becomes '+', which a URL path reads as a plus
        // sign; hence the swap. '/' becomes %2F, so "team room/1" stays one segment,
        // "team%20room%2F1". Null throws NullPointerException.
        return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Format a parameter's value as a string.
     *
     * @param param the value
     * @return the value as a string, "" for null
     */
    public String parameterToString(final Object param) {
        return param == null ? "" : String.valueOf(param);
    }

    /**
     * Select the Accept header's value.
     *
     * @param accepts the media types the response may have
     * @return them joined by commas
     */
    public String selectHeaderAccept(final String[] accepts) {
        return String.join(",", accepts);
    }

    /**
     * Select the Content-Type header's value.
     *
     * @param contentTypes the media types the request may have
     * @return the first of them, or JSON where there are none
     */
    public String selectHeaderContentType(final String[] contentTypes) {
        return contentTypes.length == 0 ? MediaType.APPLICATION_JSON : contentTypes[0];
    }

    /**
     * Send a request to the pod and read its response.
     *
     * @param <T> the type of the response
     * @param path the path under the base path
     * @param method the HTTP method
     * @param queryParams the query parameters
     * @param body the request body, sent as {@code contentType}; null for none
     * @param headerParams the headers
     * @param formParams the form parameters (none are sent)
     * @param accept the Accept header
     * @param contentType the Content-Type of the body
     * @param authNames the auth schemes (none are applied)
     * @param returnType the type to read a 2xx response into
     * @return the response read into {@code returnType}
     * @throws ApiException with the status and the response's text on any other status, or code 0
     *         where the pod could not be reached or its answer not read
     */
    public <T> T invokeAPI(final String path, final String method, final List<Pair> queryParams, final Object body,
            final Map<String, String> headerParams, final Map<String, Object> formParams, final String accept,
            final String contentType, final String[] authNames, final GenericType<T> returnType) throws ApiException {
        // The base path is read on each call, so setBasePath also reaches API instances built
        // earlier. The path is appended unescaped and should start with '/'.
        WebTarget target = this.httpClient.target(this.basePath + path);
        // queryParams and headerParams must not be null; empty ones add nothing.
        for (final Pair param : queryParams) {
            target = target.queryParam(param.getName(), param.getValue());
        }
        final Invocation.Builder request = target.request(accept);
        headerParams.forEach(request::header);
        final Entity<Object> entity = body == null ? null : Entity.entity(body, contentType);
        try (Response response = request.method(method, entity)) {
            // Any status outside 200 to 299, redirects included, becomes an ApiException with the
            // pod's response text.
            if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
                throw new ApiException(response.getStatus(), response.readEntity(String.class));
            }
            return response.readEntity(returnType);
        } catch (final ProcessingException e) {
            throw new ApiException(0, e.getMessage());
        }
    }
}
