package com.prinenor.agriculture.agmachopr;

import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * The implement terminal at the far end of the app's RFCOMM socket (test side). It reads what the
 * app writes into the shadowed socket and answers on the socket's input: the FARM_CLIENT_OK
 * handshake, and "$FARM,body,checksum/r/n" frames (GBK, checksum = low byte of the body's byte sum
 * in hex). A "key,value" body is a setting it stores and acknowledges ("key,OK"); a one-word body is
 * a query answered from its state. setGsv,1 makes it stream NMEA 4.10 GSV sentences of its
 * satellites until setGsv,0.
 */
public final class TerminalPeer {
    private static final Charset GBK = Charset.forName("GBK");
    /** Settings as the app wrote them (and as QueryInstallParam reads them back). */
    public final Map<String, String> settings = new LinkedHashMap<>();
    /** The device's own status, as QueryDeviceStatus reports it. */
    public final Map<String, String> status = new LinkedHashMap<>();
    /** Satellites in view: {talker, prn, snr}, e.g. {"GP", "07", "41"}. */
    public final List<String[]> satellites = new ArrayList<>();
    public volatile String pitch = "0";
    public volatile int reboots;
    /** Whether it streams GSV sentences now (setGsv). */
    public volatile boolean gsv;
    private volatile boolean running = true;
    private InputStream fromApp;
    private OutputStream toApp;

    /** Plays the terminal on this socket until {@link #stop()}; a long-lived thread, as the pipes want. */
    public TerminalPeer attach(BluetoothSocket socket) {
        ShadowBluetoothSocket s = Shadow.extract(socket);
        fromApp = s.getOutputStreamSink();
        toApp = s.getInputStreamFeeder();
        Thread t = new Thread(this::loop, "terminal-peer");
        t.setDaemon(true);
        t.start();
        return this;
    }

    /** Ends the link from this side: the app's blocked read then sees the end of its stream. */
    public void stop() throws Exception {
        running = false;
        if (toApp != null) toApp.close();
    }

    private void loop() {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        long nextGsv = 0;
        try {
            while (running) {
                int n = fromApp.available();
                if (n > 0) {
                    Thread.sleep(50); // a terminal takes a moment to answer (the app registers its listener just after asking)
                    byte[] b = new byte[n];
                    in.write(b, 0, fromApp.read(b));
                    String rest = answer(new String(in.toByteArray(), ISO_8859_1));
                    in.reset();
                    in.write(rest.getBytes(ISO_8859_1));
                } else if (gsv && System.currentTimeMillis() > nextGsv) {
                    nextGsv = System.currentTimeMillis() + 200;
                    send(gsvSentences());
                } else {
                    Thread.sleep(5);
                }
            }
        } catch (Exception e) {
            running = false;
        }
    }

    /** Answers every whole message at the start of raw (ISO-8859-1 view of the bytes); returns the unfinished rest. */
    private synchronized String answer(String raw) throws Exception {
        StringBuilder out = new StringBuilder();
        List<String> acks = new ArrayList<>();
        while (true) {
            if (raw.startsWith("FARM_CLIENT_OK")) {
                raw = raw.substring(14);
                send("FARM_SERVER_OK");
                continue;
            }
            int end = raw.indexOf("/r/n");
            if (end < 0) break;
            String frame = new String(raw.substring(0, end).getBytes(ISO_8859_1), GBK);
            raw = raw.substring(end + 4);
            int cut = frame.lastIndexOf(',');
            if (!frame.startsWith("$FARM,") || cut < 6) continue;
            String body = frame.substring(6, cut);
            if (!frame.substring(cut + 1).equals(sum(body))) continue;
            String[] f = body.split(",", 2);
            if (f.length == 1) {
                out.append(frame(reply(f[0])));
            } else {
                if (f[0].equals("setGsv")) gsv = f[1].equals("1");
                else if (f[0].equals("reboot")) reboots++;
                else settings.put(f[0], f[1]);
                acks.add(f[0] + ",OK");
            }
        }
        if (!acks.isEmpty()) out.append(frame(String.join(",", acks)));
        if (out.length() > 0) send(out.toString());
        return raw;
    }

    private String reply(String query) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query.equals("QueryDeviceStatus")) m.putAll(status);
        else if (query.equals("QueryGestureValue")) m.put("pitchValue", pitch);
        else if (query.equals("QueryInstallParam")) {
            m.put("Query", "InstallParam");
            m.putAll(settings);
        }
        StringBuilder b = new StringBuilder();
        m.forEach((k, v) -> b.append(b.length() == 0 ? "" : ",").append(k).append(',').append(v));
        return b.toString();
    }

    private static String frame(String body) {
        return "$FARM," + body + "," + sum(body) + "/r/n";
    }

    private static String sum(String body) {
        int s = 0;
        for (byte x : body.getBytes(GBK)) s += x & 0xff;
        return String.format("%02X", s & 0xff);
    }

    /** One "\r\n$xxGSV,...*hh\r\n" sentence per talker, four satellites at most each (enough here). */
    private String gsvSentences() {
        Map<String, StringBuilder> by = new LinkedHashMap<>();
        Map<String, Integer> count = new LinkedHashMap<>();
        for (String[] s : satellites) {
            by.computeIfAbsent(s[0], k -> new StringBuilder()).append(',').append(s[1]).append(",45,120,").append(s[2]);
            count.merge(s[0], 1, Integer::sum);
        }
        StringBuilder out = new StringBuilder();
        by.forEach((talker, sats) -> {
            String body = talker + "GSV,1,1," + String.format("%02d", count.get(talker)) + sats + ",1";
            int x = 0;
            for (char c : body.toCharArray()) x ^= c;
            out.append("\r\n$").append(body).append(String.format("*%02X", x)).append("\r\n");
        });
        return out.toString();
    }

    private synchronized void send(String s) throws Exception {
        toApp.write(s.getBytes(GBK));
        toApp.flush();
    }
}
