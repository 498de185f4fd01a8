/*
 * Stand-in for the chat web socket (not the real service): a small WebSocket server over TLS for
 * the host of the app's chat socket URL (careerhub.example, which stubs/backend/hosts maps to
 * 127.0.0.2 so that it can use port 443 beside the HTTPS stand-in on 127.0.0.1). It accepts the
 * app's connection, notes the presence heartbeats it sends, and pushes chat events (new messages,
 * typing, messages seen) that ChatEndpoints hands it, as JSON text frames.
 */
package stub.backend;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class ChatSocketServer {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One open connection, and the e-mail of its user when its cookie names a session. */
    static final class Connection {
        final Socket socket;
        final String email;

        Connection(Socket socket, String email) {
            this.socket = socket;
            this.email = email;
        }
    }

    private final Backend backend;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    ChatSocketServer(Backend backend) {
        this.backend = backend;
    }

    /** Binds host:port (TLS with the stand-in's certificate) and accepts connections on a thread. */
    void start(String host, int port, String keystore) throws Exception {
        Object earlier = System.getProperties().get("stub.backend.chatsocket.stop");
        if (earlier instanceof Runnable) {
            ((Runnable) earlier).run();
        }
        char[] pass = "backend".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = ssl.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        System.getProperties().put("stub.backend.chatsocket.stop", (Runnable) this::stop);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "chat-socket-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "chat-socket-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            if (server != null) server.close();
            for (Connection c : connections) c.socket.close();
        } catch (IOException e) {
            // already closed
        }
        connections.clear();
    }

    /** Sends event to the connections of email (and to those whose user is not known). */
    void push(String email, JSONObject event) {
        byte[] payload = event.toString().getBytes(StandardCharsets.UTF_8);
        for (Connection c : connections) {
            if (c.email == null || c.email.equalsIgnoreCase(email)) {
                try {
                    writeFrame(c.socket.getOutputStream(), 0x1, payload);
                } catch (IOException e) {
                    connections.remove(c);
                }
            }
        }
    }

    int connectionCount() {
        return connections.size();
    }

    private void serve(Socket s) {
        Connection connection = null;
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String head = readHead(in);
            String key = header(head, "Sec-WebSocket-Key");
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key.trim() + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            connection = new Connection(s, userOf(header(head, "Cookie")));
            connections.add(connection);
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    break;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                } else if (opcode == 0x1) {
                    onText(connection, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // connection dropped
        } finally {
            if (connection != null) connections.remove(connection);
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** The app's heartbeat ({"type":"update_online_presence"}) marks its user online. */
    private void onText(Connection c, String text) throws Exception {
        JSONObject message = new JSONObject(text);
        if ("update_online_presence".equals(message.optString("type")) && c.email != null) {
            synchronized (backend) {
                JSONObject chat = backend.state.section("chat");
                JSONObject presence = chat.optJSONObject("presence");
                if (presence == null) {
                    presence = new JSONObject();
                    chat.put("presence", presence);
                }
                presence.put(c.email, System.currentTimeMillis());
            }
        }
    }

    /** The user of the first cookie whose value is a session id, or null. */
    private String userOf(String cookieHeader) {
        if (cookieHeader == null) return null;
        for (String part : cookieHeader.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                String email = backend.state.sessions.get(part.substring(eq + 1).trim());
                if (email != null) return email;
            }
        }
        return null;
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int state = 0;
        int b;
        while (state < 4 && (b = in.read()) >= 0) {
            buf.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return buf.toString(StandardCharsets.ISO_8859_1);
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static synchronized void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) frame.write((int) ((long) payload.length >> (8 * i)) & 0xff);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }
}
