package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the two servers WebUtil talks to, both on 127.0.0.1 at ports the system picks:
 * - the translation server (WebUtil.translate): answers a POST form (sl, tl, text) with the text
 *   it was sent;
 * - the speech server (WebUtil.downloadTo from SpeechPlayerThread): answers a GET with a short
 *   tone, a WAV file whose length grows with the text in q, with a Content-Length.
 * start() starts them once and points WebUtil's encoded address fields at them.
 * The last request of each is kept for the tests.
 */
public final class StandInServers {

    public static volatile Map<String, String> lastTranslateForm;
    public static volatile String lastSpeechQuery;
    public static final AtomicInteger translateRequests = new AtomicInteger();
    public static final AtomicInteger speechRequests = new AtomicInteger();
    static HttpServer translateServer;
    static HttpServer speechServer;

    public static synchronized void start() throws IOException {
        if (translateServer == null) {
            translateServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            translateServer.createContext("/translate", StandInServers::translate);
            translateServer.start();
            speechServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            speechServer.createContext("/translate_tts", StandInServers::speak);
            speechServer.start();
        }
        WebUtil.translateUrlEncoded = encode("http://127.0.0.1:" + translateServer.getAddress().getPort() + "/translate");
        // SpeechPlayerThread appends the text and "&tl=..&textlen=.." to this address.
        WebUtil.ttsUrlEncoded = encode("http://127.0.0.1:" + speechServer.getAddress().getPort() + "/translate_tts?client=stand-in&q=");
    }

    static String encode(String address) {
        return Base64.getEncoder().encodeToString(address.getBytes(StandardCharsets.UTF_8));
    }

    static void translate(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        lastTranslateForm = form;
        translateRequests.incrementAndGet();
        String text = form.containsKey("text") ? form.get("text") : "";
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        reply(exchange, text.getBytes(StandardCharsets.UTF_8));
    }

    static void speak(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        lastSpeechQuery = query;
        speechRequests.incrementAndGet();
        int start = query.indexOf("q=") + 2;
        int end = query.indexOf('&', start);
        int length = (end < 0 ? query.length() : end) - start;
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        reply(exchange, tone(200 + 60 * length));
    }

    static void reply(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // A 440 Hz tone of the given milliseconds: 8 kHz, 8-bit mono PCM in a WAV file.
    static byte[] tone(int millis) {
        int samples = 8 * millis;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 64 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return wav.array();
    }
}
