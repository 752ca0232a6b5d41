// Part of the stand-in server (stubs/server): the ad server (adlib EasyPageService).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /ad/timestamp and GET /ad/ad answer the ads a test or run gives with addAd, under a
 * timestamp that changes whenever the ads change; POST /ad/click records the click.
 */
public final class AdService implements Service {
    private final List<Map<String, Object>> ads = new ArrayList<Map<String, Object>>();
    private final List<Map<String, String>> clicks = new ArrayList<Map<String, String>>();
    private long timestamp;

    /** One ad: ad_id, title, page_code, position_code, start_time, end_time, jump_url, jump_page ... */
    public synchronized void addAd(Map<String, Object> ad) {
        ads.add(new LinkedHashMap<String, Object>(ad));
        timestamp = System.currentTimeMillis() / 1000;
    }

    /** The clicks received: ad_id, page, position, click_time, user_id. */
    public synchronized List<Map<String, String>> clicks() {
        return new ArrayList<Map<String, String>>(clicks);
    }

    @Override
    public synchronized Reply handle(Call call) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("timestamp", String.valueOf(timestamp));
        if (call.path.equals("/ad/timestamp")) {
            return Reply.ok(data);
        }
        if (call.path.equals("/ad/ad")) {
            data.put("ads", ads);
            return Reply.ok(data);
        }
        if (call.path.equals("/ad/click") && call.method.equals("POST")) {
            if (call.param("ad_id") == null) {
                return Reply.fail(400, "ad_id missing");
            }
            clicks.add(new LinkedHashMap<String, String>(call.params));
            return Reply.ok(null);
        }
        return null;
    }

    @Override
    public synchronized void reset() {
        ads.clear();
        clicks.clear();
        timestamp = 0;
    }
}
