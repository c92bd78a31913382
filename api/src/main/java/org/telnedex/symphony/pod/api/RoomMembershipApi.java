package org.telnedex.symphony.pod.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.GenericType;

import org.telnedex.symphony.pod.invoker.ApiClient;
import org.telnedex.symphony.pod.invoker.ApiException;
import org.telnedex.symphony.pod.invoker.Configuration;
import org.telnedex.symphony.pod.invoker.Pair;
import org.telnedex.symphony.pod.model.MembershipList;
import org.telnedex.symphony.pod.model.SuccessResponse;
import org.telnedex.symphony.pod.model.UserId;

/**
 * Wraps the room membership endpoints. Every method follows one pattern: check the required
 * arguments, build a path under /v1/room/{id}/membership, send the session token as a header, and
 * hand everything to ApiClient.invokeAPI.
 */
public class RoomMembershipApi {
    /**
     * Read on every call, so a client swapped in through setApiClient applies to all later
     * requests from this instance.
     */
    private ApiClient apiClient;

    /**
     * Construct the RoomMembershipApi.
     */
    public RoomMembershipApi() {
        // Uses the shared default client from Configuration, so any change to that client also
        // affects instances built this way.
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Construct the RoomMembershipApi with given {@link ApiClient}.
     * 
     * @param apiClient
     */
    public RoomMembershipApi(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * @return The {@link ApiClient}.
     */
    public ApiClient getApiClient() {
        return this.apiClient;
    }

    /**
     * 
     * Set the {@link ApiClient}.
     * 
     * @param apiClient
     */
    public void setApiClient(final ApiClient apiClient) {
        // Replaces the client for all later calls on this instance; calls already in progress keep
        // the client they read.
        this.apiClient = apiClient;
    }

    /**
     * Add member to a chat room.
     * 
     * @param id
     *        Room ID. (required)
     * @param payload
     *        UserId of the used to be added or removed into/from the given chat room. (required)
     * @param sessionToken
     *        Session authentication token. (required)
     * @return SuccessResponse
     * @throws ApiException
     *         if fails to make API call
     */
    public SuccessResponse v1RoomIdMembershipAddPost(final String id, final UserId payload, final String sessionToken)
            throws ApiException {
        // The UserId payload becomes the request body unchanged. It is assigned before the null
        // check, but it is only used after all checks pass.
        Object localVarPostBody = payload;
        if (id == null) {
            // Missing arguments are rejected here with status 400 before any request is built. The
            // checks run in parameter order, so when several are null the message names the first
            // one.
            throw new ApiException(400, "Missing the required parameter 'id' when calling v1RoomIdMembershipAddPost");
        }
        if (payload == null) {
            throw new ApiException(400,
                    "Missing the required parameter 'payload' when calling v1RoomIdMembershipAddPost");
        }
        if (sessionToken == null) {
            throw new ApiException(400,
                    "Missing the required parameter 'sessionToken' when calling v1RoomIdMembershipAddPost");
        }
        // create path and map variables
        String localVarPath = "/v1/room/{id}/membership/add".replaceAll("\\{format\\}", "json").replaceAll("\\{"
                + "id" + "\\}", this.apiClient.escapeString(id.toString()));
        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        // The session token travels only as the "sessionToken" header, never as a query or form
        // parameter.
        if (sessionToken != null) {
            localVarHeaderParams.put("sessionToken", this.apiClient.parameterToString(sessionToken));
        }
        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
        // No request content types are listed, so the choice of Content-Type is left to
        // selectHeaderContentType.
        final String[] localVarContentTypes = {};
        final String localVarContentType = this.apiClient.selectHeaderContentType(localVarContentTypes);
        // No named auth schemes are passed, so the sessionToken header is the only credential this
        // method adds to the request.
        String[] localVarAuthNames = new String[] {};
        // The empty braces create an anonymous subclass, so the full type argument survives
        // erasure and invokeAPI can deserialize the response body into a SuccessResponse.
        GenericType<SuccessResponse> localVarReturnType = new GenericType<SuccessResponse>() {};
        // Sends a POST and returns the server's SuccessResponse. Failures from the call surface as
        // ApiException.
        return this.apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Demote owner of a chat room.
     * 
     * @param id
     *        Room ID. (required)
     * @param payload
     *        UserId of the used to be added or removed into/from the given chat room. (required)
     * @param sessionToken
     *        Session authentication token. (required)
     * @return SuccessResponse
     * @throws ApiException
     *         if fails to make API call
     */
    public SuccessResponse v1RoomIdMembershipDemoteOwnerPost(final String id, final UserId payload,
            final String sessionToken) throws ApiException {
        // Same request shape as the add call. Only the path segment "demoteOwner" differs, and the
        // payload names the user to demote.
        Object localVarPostBody = payload;
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling "
                    + "v1RoomIdMembershipDemoteOwnerPost");
        }
        if (payload == null) {
            throw new ApiException(400, "Missing the required parameter 'payload' when calling "
                    + "v1RoomIdMembershipDemoteOwnerPost");
        }
        if (sessionToken == null) {
            throw new ApiException(400, "Missing the required parameter 'sessionToken' when calling "
                    + "v1RoomIdMembershipDemoteOwnerPost");
        }
        // create path and map variables
        String localVarPath = "/v1/room/{id}/membership/demoteOwner".replaceAll("\\{format\\}", "json").replaceAll(
                "\\{id\\}", this.apiClient.escapeString(id.toString()));
        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (sessionToken != null) {
            localVarHeaderParams.put("sessionToken", this.apiClient.parameterToString(sessionToken));
        }
        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {};
        final String localVarContentType = this.apiClient.selectHeaderContentType(localVarContentTypes);
        String[] localVarAuthNames = new String[] {};
        GenericType<SuccessResponse> localVarReturnType = new GenericType<SuccessResponse>() {};
        // Sends a POST and returns the server's SuccessResponse. Failures from the call surface as
        // ApiException.
        return this.apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Get the list of members in a chat room.
     * 
     * @param id
     *        Room ID. (required)
     * @param sessionToken
     *        Session authentication token. (required)
     * @return MembershipList
     * @throws ApiException
     *         if fails to make API call
     */
    public MembershipList v1RoomIdMembershipListGet(final String id, final String sessionToken) throws ApiException {
        // A GET sends no body. Only the room id and the session token are required.
        Object localVarPostBody = null;
        if (id == null) {
            // Rejected locally with status 400, so a null id never reaches the server.
            throw new ApiException(400, "Missing the required parameter 'id' when calling v1RoomIdMembershipListGet");
        }
        if (sessionToken == null) {
            throw new ApiException(400,
                    "Missing the required parameter 'sessionToken' when calling v1RoomIdMembershipListGet");
        }
        // create path and map variables
        String localVarPath = "/v1/room/{id}/membership/list".replaceAll("\\{format\\}", "json").replaceAll("\\{" + "id"
                + "\\}", this.apiClient.escapeString(id.toString()));
        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (sessionToken != null) {
            localVarHeaderParams.put("sessionToken", this.apiClient.parameterToString(sessionToken));
        }
        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {};
        final String localVarContentType = this.apiClient.selectHeaderContentType(localVarContentTypes);
        String[] localVarAuthNames = new String[] {};
        // The anonymous subclass keeps MembershipList as the runtime type argument for
        // deserializing the response.
        GenericType<MembershipList> localVarReturnType = new GenericType<MembershipList>() {};
        // Sends a GET and returns the room's MembershipList. Failures from the call surface as
        // ApiException.
        return this.apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Promote owner of a chat room.
     * 
     * @param id
     *        Room ID. (required)
     * @param payload
     *        UserId of the used to be added or removed into/from the given chat room. (required)
     * @param sessionToken
     *        Session authentication token. (required)
     * @return SuccessResponse
     * @throws ApiException
     *         if fails to make API call
     */
    public SuccessResponse v1RoomIdMembershipPromoteOwnerPost(final String id, final UserId payload,
            final String sessionToken) throws ApiException {
        // Same request shape as the add call. Only the path segment "promoteOwner" differs, and
        // the payload names the user to promote.
        Object localVarPostBody = payload;
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling "
                    + "v1RoomIdMembershipPromoteOwnerPost");
        }
        if (payload == null) {
            throw new ApiException(400, "Missing the required parameter 'payload' when calling "
                    + "v1RoomIdMembershipPromoteOwnerPost");
        }
        if (sessionToken == null) {
            throw new ApiException(400, "Missing the required parameter 'sessionToken' when calling "
                    + "v1RoomIdMembershipPromoteOwnerPost");
        }
        // create path and map variables
        String localVarPath = "/v1/room/{id}/membership/promoteOwner".replaceAll("\\{format\\}", "json").replaceAll(
                "\\{id\\}", this.apiClient.escapeString(id.toString()));
        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (sessionToken != null) {
            localVarHeaderParams.put("sessionToken", this.apiClient.parameterToString(sessionToken));
        }
        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {};
        final String localVarContentType = this.apiClient.selectHeaderContentType(localVarContentTypes);
        String[] localVarAuthNames = new String[] {};
        GenericType<SuccessResponse> localVarReturnType = new GenericType<SuccessResponse>() {};
        // Sends a POST and returns the server's SuccessResponse. Failures from the call surface as
        // ApiException.
        return this.apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Remove member from a chat room.
     * 
     * @param id
     *        Room ID. (required)
     * @param payload
     *        UserId of the used to be added or removed into/from the given chat room. (required)
     * @param sessionToken
     *        Session authentication token. (required)
     * @return SuccessResponse
     * @throws ApiException
     *         if fails to make API call
     */
    public SuccessResponse v1RoomIdMembershipRemovePost(final String id, final UserId payload, final String sessionToken)
            throws ApiException {
        // Same request shape as the add call. Only the path segment "remove" differs, and the
        // payload names the user to remove.
        Object localVarPostBody = payload;
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling v1RoomIdMembershipRemovePost");
        }
        if (payload == null) {
            throw new ApiException(400,
                    "Missing the required parameter 'payload' when calling v1RoomIdMembershipRemovePost");
        }
        if (sessionToken == null) {
            throw new ApiException(400,
                    "Missing the required parameter 'sessionToken' when calling v1RoomIdMembershipRemovePost");
        }
        // create path and map variables
        String localVarPath = "/v1/room/{id}/membership/remove".replaceAll("\\{format\\}", "json").replaceAll("\\{"
                + "id" + "\\}", this.apiClient.escapeString(id.toString()));
        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (sessionToken != null) {
            localVarHeaderParams.put("sessionToken", this.apiClient.parameterToString(sessionToken));
        }
        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {};
        final String localVarContentType = this.apiClient.selectHeaderContentType(localVarContentTypes);
        String[] localVarAuthNames = new String[] {};
        GenericType<SuccessResponse> localVarReturnType = new GenericType<SuccessResponse>() {};
        // Sends a POST and returns the server's SuccessResponse. Failures from the call surface as
        // ApiException.
        return this.apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }
}
