package cz.obrirel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.okhttp.frpc.FrpcDecoder;
import cz.obrirel.okhttp.frpc.FrpcObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo server that takes the photos of places (PoiPhotoUploader's FRPC call uploadImage at
 * {@code <windy.hostUrl>/rpc}), which can't be had: run on loopback by a test, it keeps each photo uploaded (its file
 * name and data, the place's source and id that were sent, the position, the author: the account whose access token
 * the account manager issued, {@link ShadowWindyAccountManager}), answers status 200, and gives a kept photo's data
 * back at {@code /photo/ID}. The core's gallery ({@link ShadowUserGallery}) lists the photos kept here.
 */
public final class PhotoServer {

    /** A photo the server keeps. */
    public static final class Photo {
        public final long id;
        public final String fileName;
        final byte[] data;
        final String source;
        final long srcId;
        final double lon;
        final double lat;
        final int userId;
        final String userName;
        final long time;

        Photo(long id, FrpcObject request, NAccount author) {
            this.id = id;
            fileName = request.getString("fileName", "");
            data = ((java.nio.ByteBuffer) request.getObject("data")).array();
            source = request.getString("source", "");
            srcId = request.getLong("srcId", 0);
            Object[] mark = (Object[]) request.getObject("mark");
            lon = ((Number) mark[0]).doubleValue();
            lat = ((Number) mark[1]).doubleValue();
            userId = author != null ? author.getUserId() : 0;
            userName = author != null ? author.getAccountName() : "";
            time = System.currentTimeMillis();
        }
    }

    /** The photos uploaded, in the order they came. */
    public static final List<Photo> PHOTOS = new ArrayList<>();
    private static HttpServer server;
    static String url = "";

    private PhotoServer() {
    }

    /** Starts the server on loopback and gives its address, for {@code windy.hostUrl}. */
    public static synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rpc", PhotoServer::upload);
        server.createContext("/photo/", PhotoServer::photo);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }

    /** Stops the server; the photos it took are gone. */
    public static synchronized void stop() {
        server.stop(0);
        synchronized (PHOTOS) {
            PHOTOS.clear();
        }
        url = "";
    }

    private static void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        in.skipNBytes(4); // the FRPC magic and version
        String method = "";
        if (in.read() == 0x68) {
            byte[] name = new byte[in.read()];
            in.readFully(name);
            method = new String(name, StandardCharsets.US_ASCII);
        }
        int status = 200;
        if (method.equals("uploadImage")) {
            FrpcObject request = FrpcDecoder.decode((InputStream) in);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            ShadowWindyAccountManager accounts = ShadowWindyAccountManager.current;
            NAccount author = authorization == null || accounts == null ? null
                    : accounts.accountOf(authorization.substring("Bearer ".length()));
            synchronized (PHOTOS) {
                PHOTOS.add(new Photo(PHOTOS.size() + 1, request, author));
            }
        } else {
            status = 404;
        }
        // FRPC answer: a struct {status: STATUS}
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        answer.write(new byte[] {(byte) 0xCA, 0x11, 0x02, 0x01, 0x70, 0x50, 1, 6});
        answer.write("status".getBytes(StandardCharsets.US_ASCII));
        answer.write(new byte[] {0x39, (byte) status, (byte) (status >> 8)});
        exchange.sendResponseHeaders(200, answer.size());
        exchange.getResponseBody().write(answer.toByteArray());
        exchange.close();
    }

    private static void photo(HttpExchange exchange) throws IOException {
        Photo photo = find(Long.parseLong(exchange.getRequestURI().getPath().substring("/photo/".length())));
        if (photo == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, photo.data.length);
            exchange.getResponseBody().write(photo.data);
        }
        exchange.close();
    }

    static Photo find(long id) {
        synchronized (PHOTOS) {
            for (Photo photo : PHOTOS) {
                if (photo.id == id) return photo;
            }
        }
        return null;
    }

    /** The photos kept, newest first. */
    static List<Photo> photos() {
        synchronized (PHOTOS) {
            List<Photo> list = new ArrayList<>(PHOTOS);
            java.util.Collections.reverse(list);
            return list;
        }
    }
}
