// Replacement backend for tests and runs: a plain HTTP/1.1 file host beside the API server, with byte ranges, for Aria's
// downloads: Aria looks "Content-Length" up case-sensitively (com.sun.net.httpserver spells it "Content-length"), and
// without a ranged (206) reply its one-block download never writes the part file it then merges.
package com.telvitro.jingmai.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class FileHost {
    private final ServerSocket socket;

    /** files: the bytes under a path, or null. */
    FileHost(Function<String, byte[]> files) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket c = socket.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), ISO_8859_1));
                    String[] request = String.valueOf(in.readLine()).split(" ");
                    String range = null;
                    for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                        if (h.toLowerCase().startsWith("range: bytes=")) range = h.substring(13).trim();
                    }
                    byte[] file = request.length > 1 ? files.apply(request[1]) : null;
                    String head;
                    int from = 0, to = file == null ? -1 : file.length - 1;
                    if (file == null) {
                        head = "HTTP/1.1 404 Not Found";
                    } else if (range != null && range.matches("\\d+-\\d*")) {
                        String[] r = range.split("-", -1);
                        from = Integer.parseInt(r[0]);
                        if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
                        head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + file.length;
                    } else {
                        head = "HTTP/1.1 200 OK";
                    }
                    int length = Math.max(0, to - from + 1);
                    OutputStream out = c.getOutputStream();
                    out.write((head + "\r\nAccept-Ranges: bytes\r\nContent-Type: application/octet-stream\r\nContent-Length: " + length
                            + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
                    if (file != null && !request[0].equals("HEAD")) out.write(file, from, length);
                    out.flush();
                } catch (IOException e) {
                    // closed, or the client went away
                }
            }
        }, "file-host");
        t.setDaemon(true);
        t.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
