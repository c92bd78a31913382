package org.telnedex.symphony.pod.stub;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in for the pod server, which these machines lack: it serves the room-membership endpoints
 * under {@code /pod/v1/room/{id}/membership/} on 127.0.0.1 and keeps the rooms in memory. Any
 * non-empty session token is taken; it signs nobody in.
 */
public final class PodServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Set<String> CHANGES = Set.of("add", "remove", "promoteOwner", "demoteOwner");

    /** Each room's members in the order they joined, each with whether it is an owner. */
    private final Map<String, Map<Long, Boolean>> rooms = new HashMap<>();
    private final HttpServer server;

    /**
     * Start the stand-in.
     *
     * @param port the port on 127.0.0.1, 0 for any free one
     * @throws IOException if the port cannot be bound
     */
    public PodServer(final int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/pod/", this::handle);
        this.server.start();
    }

    /**
     * Start the stand-in and print its base URL.
     *
     * @param args the port
     * @throws IOException if the port cannot be bound
     */
    public static void main(final String[] args) throws IOException {
        final PodServer pod = new PodServer(Integer.parseInt(args[0]));
        System.out.println("Pod stand-in at http://127.0.0.1:" + pod.getPort() + "/pod");
    }

    /**
     * @return the port it listens on
     */
    public int getPort() {
        return this.server.getAddress().getPort();
    }

    /**
     * Stop the stand-in.
     */
    public void stop() {
        this.server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String token = exchange.getRequestHeaders().getFirst("sessionToken");
        final String[] parts = exchange.getRequestURI().getRawPath().split("/");
        final String method = exchange.getRequestMethod();
        if (token == null || token.isEmpty()) {
            this.refuse(exchange, 401, "A session token is required");
        } else if (parts.length != 7 || !"v1".equals(parts[2]) || !"room".equals(parts[3])
                || !"membership".equals(parts[5])) {
            this.refuse(exchange, 404, "Not found");
        } else {
            // Decodes percent escapes only: a '+' in a path is a plus sign.
            final String room = URLDecoder.decode(parts[4].replace("+", "%2B"), StandardCharsets.UTF_8);
            final Map<Long, Boolean> members = this.rooms.computeIfAbsent(room, name -> new LinkedHashMap<>());
            if ("GET".equals(method) && "list".equals(parts[6])) {
                final ArrayNode list = JSON.createArrayNode();
                members.forEach((id, owner) -> list.addObject().put("id", id).put("owner", owner));
                this.send(exchange, 200, list);
            } else if ("POST".equals(method) && CHANGES.contains(parts[6])) {
                this.change(exchange, room, members, parts[6]);
            } else {
                this.refuse(exchange, 404, "Not found");
            }
        }
    }

    private void change(final HttpExchange exchange, final String room, final Map<Long, Boolean> members,
            final String action) throws IOException {
        JsonNode id;
        try {
            id = JSON.readTree(exchange.getRequestBody()).get("id");
        } catch (final JsonProcessingException e) {
            id = null;
        }
        if (id == null || !id.isIntegralNumber()) {
            this.refuse(exchange, 400, "The body must name the user's id");
            return;
        }
        final long user = id.asLong();
        final String done;
        if ("add".equals(action)) {
            members.putIfAbsent(user, false);
            done = "added to";
        } else if (!members.containsKey(user)) {
            this.refuse(exchange, 400, "User " + user + " is not a member of room " + room);
            return;
        } else if ("remove".equals(action)) {
            members.remove(user);
            done = "removed from";
        } else {
            final boolean promote = "promoteOwner".equals(action);
            members.put(user, promote);
            done = promote ? "made an owner of" : "made a plain member of";
        }
        this.send(exchange, 200, JSON.createObjectNode().put("message", "User " + user + " " + done + " room " + room));
    }

    private void refuse(final HttpExchange exchange, final int status, final String message) throws IOException {
        this.send(exchange, status, JSON.createObjectNode().put("code", status).put("message", message));
    }

    private void send(final HttpExchange exchange, final int status, final JsonNode body) throws IOException {
        final byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
