/*
 * Drives RoomMembershipApi against a PodServer started on a free loopback port for each test,
 * whose rooms live only in that server's memory, so every test starts with empty rooms. Before
 * each test the shared default ApiClient is pointed at that server, and the no-argument
 * RoomMembershipApi picks it up. Tests add, promote, demote, remove and list members, then check
 * refused arguments, refusal statuses and escaping of room ids.
 */
package org.telnedex.symphony.pod.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.telnedex.symphony.pod.invoker.ApiClient;
import org.telnedex.symphony.pod.invoker.ApiException;
import org.telnedex.symphony.pod.invoker.Configuration;
import org.telnedex.symphony.pod.model.UserId;
import org.telnedex.symphony.pod.stub.PodServer;

/**
 * The membership calls, against the pod stand-in on this machine.
 */
public class RoomMembershipApiTest {
    private static final String ROOM = "room-1";
    /**
     * PodServer takes any non-empty token; a null or empty one gets 401.
     */
    private static final String TOKEN = "token";

    private PodServer pod;
    private RoomMembershipApi api;

    @Before
    public void startPod() throws Exception {
        this.pod = new PodServer(0);
        // Port 0 made PodServer bind a free port, so the real one is read back here.
        Configuration.getDefaultApiClient().setBasePath("http://127.0.0.1:" + this.pod.getPort() + "/pod");
        this.api = new RoomMembershipApi();
    }

    @After
    public void stopPod() {
        this.pod.stop();
    }

    private static UserId user(final long id) {
        final UserId user = new UserId();
        user.setId(id);
        return user;
    }

    /** The room's members as "id" or "id owner", in the order the pod lists them. */
    private List<String> members(final String room) throws ApiException {
        // PodServer writes each member's owner flag as a boolean, so unboxing getOwner() gets a
        // value.
        return this.api.v1RoomIdMembershipListGet(room, TOKEN).stream()
                .map(member -> member.getId() + (member.getOwner() ? " owner" : ""))
                .collect(Collectors.toList());
    }

    @Test
    public void addedUsersAreListedAsPlainMembers() throws ApiException {
        // PodServer answers "User 1001 added to room room-1".
        assertTrue(this.api.v1RoomIdMembershipAddPost(ROOM, user(1001), TOKEN).getMessage().contains("1001"));
        this.api.v1RoomIdMembershipAddPost(ROOM, user(1002), TOKEN);
        // PodServer keeps members in a LinkedHashMap, so the list follows join order.
        assertEquals(List.of("1001", "1002"), this.members(ROOM));
    }

    @Test
    public void promoteAndDemoteChangeOwnership() throws ApiException {
        this.api.v1RoomIdMembershipAddPost(ROOM, user(1001), TOKEN);
        this.api.v1RoomIdMembershipPromoteOwnerPost(ROOM, user(1001), TOKEN);
        assertEquals(List.of("1001 owner"), this.members(ROOM));
        this.api.v1RoomIdMembershipDemoteOwnerPost(ROOM, user(1001), TOKEN);
        assertEquals(List.of("1001"), this.members(ROOM));
    }

    @Test
    public void removedUserLeavesTheList() throws ApiException {
        this.api.v1RoomIdMembershipAddPost(ROOM, user(1001), TOKEN);
        this.api.v1RoomIdMembershipAddPost(ROOM, user(1002), TOKEN);
        this.api.v1RoomIdMembershipRemovePost(ROOM, user(1001), TOKEN);
        assertEquals(List.of("1002"), this.members(ROOM));
    }

    @Test
    public void missingArgumentsAreRefusedBeforeAnyRequest() {
        // Nothing listens at the default base path, so a request sent would end in code 0, not 400.
        final RoomMembershipApi offline = new RoomMembershipApi(new ApiClient());
        ApiException e = assertThrows(ApiException.class,
                () -> offline.v1RoomIdMembershipAddPost(null, null, null));
        assertEquals(400, e.getCode());
        assertTrue(e.getMessage().contains("'id'"));
        // Room and token are given, so only the missing body is named.
        e = assertThrows(ApiException.class, () -> offline.v1RoomIdMembershipPromoteOwnerPost(ROOM, null, TOKEN));
        assertTrue(e.getMessage().contains("'payload'"));
        e = assertThrows(ApiException.class, () -> offline.v1RoomIdMembershipListGet(ROOM, null));
        assertEquals(400, e.getCode());
        assertTrue(e.getMessage().contains("'sessionToken'"));
    }

    @Test
    public void podRefusalSurfacesWithItsStatus() {
        // The room is empty on a fresh server, so PodServer refuses with 400 and "User 1001 is not
        // a member of room room-1".
        final ApiException e = assertThrows(ApiException.class,
                () -> this.api.v1RoomIdMembershipRemovePost(ROOM, user(1001), TOKEN));
        assertEquals(400, e.getCode());
        assertTrue(e.getMessage().contains("not a member"));
    }

    @Test
    public void roomIdWithSpaceAndSlashReachesTheSameRoom() throws ApiException {
        // An unescaped slash would split the path past seven parts and PodServer would answer 404.
        this.api.v1RoomIdMembershipAddPost("team room/1", user(1001), TOKEN);
        this.api.v1RoomIdMembershipPromoteOwnerPost("team room/1", user(1001), TOKEN);
        assertEquals(List.of("1001 owner"), this.members("team room/1"));
        // PodServer decodes a '+' as a plus sign, so this names a different, empty room.
        assertEquals(List.of(), this.members("team+room/1"));
    }
}
