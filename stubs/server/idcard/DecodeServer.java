// Test-side stand-in of the Landi ID-card login server and the OTG decode server, listening on
// this machine. /login checks the request sign and answers a signed login (decPwd, pwdExp one day
// ahead, decSrv = its own address); /decode needs that decPwd as Authorization and decodes a card
// ("name|sex|nation|born|address|cardNo|police|activity", hex) into JSON fields.
package idcard;

import com.landicorp.idcard.reader.lib.util.MD5Util;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class DecodeServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final String md5Key;
    /** Key the replies are signed with; another value than md5Key makes the signs wrong. */
    public volatile String replyKey;
    public volatile int logins;
    private volatile String decPwd;

    public DecodeServer(String md5Key) throws Exception {
        this.md5Key = md5Key;
        this.replyKey = md5Key;
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    public String url(String path) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + path;
    }

    /**
     * Closes the listening socket. A connection the client opened without sending a request keeps
     * its server thread until the client drops it; shutdown gives up waiting for it after 5 s,
     * which is no fault of the test.
     */
    public void stop() throws Exception {
        try {
            server.shutdown();
        } catch (IOException e) {
            if (!String.valueOf(e.getMessage()).startsWith("Gave up waiting")) {
                throw e;
            }
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String body = request.getBody().readUtf8();
            if (request.getPath().startsWith("/login")) {
                return login(new JSONObject(body));
            }
            if (request.getPath().startsWith("/decode") && decPwd != null
                    && decPwd.equals(request.getHeader("Authorization"))) {
                return decode(body);
            }
            return new MockResponse().setResponseCode(401);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse login(JSONObject req) throws Exception {
        JSONObject reply = new JSONObject();
        reply.put("randNum", req.getString("randNum"));
        if (!req.getString("sign").equals(MD5Util.getSign(fields(req), md5Key))) {
            reply.put("retCode", "01");
        } else {
            logins++;
            decPwd = UUID.randomUUID().toString();
            reply.put("retCode", "00");
            reply.put("decPwd", decPwd);
            reply.put("pwdExp", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + 86_400_000L)));
            reply.put("decSrv", InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
        }
        reply.put("sign", MD5Util.getSign(fields(reply), replyKey));
        return new MockResponse().setBody(reply.toString());
    }

    private MockResponse decode(String hex) throws Exception {
        byte[] raw = new byte[hex.length() / 2];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        String[] f = new String(raw, StandardCharsets.UTF_8).split("\\|", -1);
        String[] keys = {"name", "sex", "nation", "born", "address", "cardNo", "police", "activity"};
        if (f.length != keys.length) {
            return new MockResponse().setResponseCode(422);
        }
        JSONObject card = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            card.put(keys[i], f[i]);
        }
        card.put("dn", Integer.toHexString(new String(raw, StandardCharsets.UTF_8).hashCode()));
        return new MockResponse().setBody(card.toString());
    }

    private static Map<String, String> fields(JSONObject json) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, json.getString(k));
        }
        return map;
    }
}
