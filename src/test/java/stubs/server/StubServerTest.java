package stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

/** Each test on its own server, so records written elsewhere don't count. */
public class StubServerTest {
    private String base;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + StubServer.start(0) + "/";
    }

    private JsonObject call(String pathAndQuery, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    @Test
    public void listsPageAndFilterByTheParamsSent() throws Exception {
        JsonObject all = call("xadvert/agent/customer_plans_list?planStatus=-1&pageIndex=1", null).getAsJsonObject("data");
        assertEquals(5, all.getAsJsonArray("orderList").size());
        JsonObject last = call("xadvert/video/list?adVideoStatus=-1&pageIndex=2", null).getAsJsonObject("data");
        assertEquals(1, last.getAsJsonArray("adVideoList").size());
        assertEquals(false, last.get("hasMore").getAsBoolean());
        JsonObject toPay = call("xadvert/agent/customer_plans_list?planStatus=3&pageIndex=1", null).getAsJsonObject("data");
        assertEquals("k1", toPay.getAsJsonArray("orderList").get(0).getAsJsonObject().get("orderId").getAsString());
    }

    @Test
    public void aWriteShowsInLaterReadsAndIsRefusedTwice() throws Exception {
        assertEquals("1", call("xadvert/agent/customer_plan_counts", null).getAsJsonObject("data").get("daiFuKuanShow").getAsString());
        assertEquals(0, call("xadvert/plans/cancel", "orderId=k1&orderReason=").get("code").getAsInt());
        assertEquals(10000, call("xadvert/plans/cancel", "orderId=k1&orderReason=").get("code").getAsInt());
        assertEquals("", call("xadvert/agent/customer_plan_counts", null).getAsJsonObject("data").get("daiFuKuanShow").getAsString());
        assertEquals(13, call("xadvert/plans/plan_details?orderId=k1", null).getAsJsonObject("data")
                .getAsJsonObject("orderStatusInfo").get("orderStatus").getAsInt());
    }
}
