package org.telnedex.symphony.pod.example;

import java.util.ArrayList;
import java.util.List;

import org.telnedex.symphony.pod.api.RoomMembershipApi;
import org.telnedex.symphony.pod.invoker.ApiException;
import org.telnedex.symphony.pod.invoker.Configuration;
import org.telnedex.symphony.pod.model.MemberInfo;
import org.telnedex.symphony.pod.model.UserId;

/**
 * Changes a room's members through {@link RoomMembershipApi}, as a caller of the library would.
 */
public final class RoomMembershipExample {
    private RoomMembershipExample() {
    }

    /**
     * Add each user, promote the first, list, demote it, remove the last user and list again.
     *
     * @param args the pod's base path, a session token, a room id and one or more user ids
     */
    public static void main(final String[] args) {
        // Sets the shared client that the API built next uses.
        Configuration.getDefaultApiClient().setBasePath(args[0]);
        final RoomMembershipApi api = new RoomMembershipApi();
        final String token = args[1];
        final String room = args[2];
        final List<UserId> users = new ArrayList<>();
        // Arguments from the fourth on are user ids; one that is not a number throws
        // NumberFormatException, which the catch below does not handle.
        for (int i = 3; i < args.length; i++) {
            final UserId user = new UserId();
            user.setId(Long.valueOf(args[i]));
            users.add(user);
        }
        try {
            for (final UserId user : users) {
                System.out.println(api.v1RoomIdMembershipAddPost(room, user, token).getMessage());
            }
            // Needs at least one user id; with none, get(0) throws IndexOutOfBoundsException.
            System.out.println(api.v1RoomIdMembershipPromoteOwnerPost(room, users.get(0), token).getMessage());
            printMembers(api, room, token);
            System.out.println(api.v1RoomIdMembershipDemoteOwnerPost(room, users.get(0), token).getMessage());
            // With one user id, the user just promoted and demoted is the one removed, so the last
            // list is empty.
            System.out.println(api.v1RoomIdMembershipRemovePost(room, users.get(users.size() - 1), token)
                    .getMessage());
            printMembers(api, room, token);
        } catch (final ApiException e) {
            // Code 0 means the pod was not reached or its answer not read.
            System.err.println("Error " + e.getCode() + ": " + e.getMessage());
            System.exit(1);
        }
    }

    private static void printMembers(final RoomMembershipApi api, final String room, final String token)
            throws ApiException {
        for (final MemberInfo member : api.v1RoomIdMembershipListGet(room, token)) {
            System.out.println("  member " + member.getId() + (member.getOwner() ? " (owner)" : ""));
        }
    }
}
