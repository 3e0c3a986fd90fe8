/*
 * Stands in for the app's API server (its shop half): knowledge, uploaded files, and later the
 * events, goods and profile lists, from the seed's "shop" object, changed only through the
 * requests StandInServer hands here.
 *
 *   POST  api/v2/files?channel=public     multipart "file" -> {"id", "node"}
 *   GET   api/v2/knowledge/categories     [{"id", "name"}]
 *   POST  api/v2/knowledge/categories     title, type -> the new category (a title is stored once)
 *   POST  api/v2/knowledge                SendKownledgeBean -> the stored knowledge (KownledgeBean)
 *   PATCH api/v2/knowledge/{id}           SendKownledgeBean -> the changed knowledge; the author only
 *   GET   api/v2/knowledge/{id}           KownledgeBean
 *   GET   api/v2/events?keyword&category&city&user&offset&limit   events (ActivitiesBean), recommended
 *         first then newest; each with want_joins_count and whether the caller wants to join
 *   GET   api/v2/events/collections?offset&limit                  the caller's collected events
 *   GET   api/v2/users/{id}/events/want-join|interested?offset&limit   the user's marks, newest first,
 *         each with its event as "activities" (null once the event is gone)
 *   GET   api/v2/events/{id}/users?type=4|3&offset&limit          the users who are interested (4) or
 *         want to join (3), newest first (ActivitiesUserBean)
 *   GET   api/v2/mall/commodities?user&category&keyword&collect=only&brand&type=score|member&offset&limit
 *         goods (GoodsBean), pinned first then newest; "score" the goods bought with gold, "member"
 *         those on general sale; collect=only the caller's collected goods
 *   PUT   api/v2/mall/commodities/{id}/hit-share     counts a share of the goods
 *   GET   api/v2/mall/brands?keyword&offset&limit    brands (BrandBean) whose name has the keyword
 *   GET   api/v2/mall/categories                     goods categories, highest sort first
 *   GET   api/v2/mall/cart/count                     {"count"}: goods in the caller's cart
 *   GET   api/v2/mall/merchant/check                 {"is_merchant", "status", "reason"}
 *   GET   api/v2/vip/config                          {"is_vip", "expires_at", "goods_limit", "goods_count"}
 *   GET   api/v2/advertisingspace                    advert spaces, each with its adverts
 *   GET   api/v2/users/{id}                          a user with "extra" counts, "follower" (the caller
 *         follows them) and "following" (they follow the caller)
 *   PUT|DELETE api/v2/user/followings/{id}           follows or stops following the user
 *   GET   api/v2/feeds?type=goods_comment&source=ID&after&limit   the dynamics that comment on the
 *         goods, newest first, older than dynamic "after" (DynamicDetailBean, with "commodity")
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop {

    /** Gold that one yuan of a knowledge item's price is worth; the gold asked may not be less. */
    private static final long GOLD_PER_YUAN = 10;

    private final State state;
    private final List<JsonObject> knowledgeCategories = new ArrayList<>();
    private final List<JsonObject> knowledge = new ArrayList<>();
    private final List<JsonObject> files = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    /** {"user_id", "event_id", "mark" (interested | want-join), "created_at"}, oldest first. */
    private final List<JsonObject> eventMarks = new ArrayList<>();
    /** [user, event] pairs. */
    private final List<long[]> eventCollections = new ArrayList<>();
    private final List<JsonObject> goods = new ArrayList<>(), brands = new ArrayList<>(), goodsCategories = new ArrayList<>();
    /** [user, goods] pairs. */
    private final List<long[]> goodsCollections = new ArrayList<>();
    private final JsonObject carts, merchants, vips;
    private final JsonArray advertSpaces;
    private final List<JsonObject> goodsComments = new ArrayList<>();

    private final Feeds feeds;
    /** Dynamics each user wrote, from the seed's "feeds". */
    private final java.util.Map<Long, Long> feedCounts = new java.util.HashMap<>();

    Shop(State state, JsonObject seed, Feeds feeds, JsonArray feedSeed) {
        this.state = state;
        this.feeds = feeds;
        if (feedSeed != null) {
            for (JsonElement e : feedSeed) feedCounts.merge(State.num(e.getAsJsonObject(), "user_id", 0), 1L, Long::sum);
        }
        JsonObject shop = seed == null ? new JsonObject() : seed;
        for (JsonElement e : array(shop, "knowledge_categories")) knowledgeCategories.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "events")) events.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "event_marks")) eventMarks.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "event_collections")) {
            eventCollections.add(new long[]{e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong()});
        }
        for (JsonElement e : array(shop, "goods")) goods.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "brands")) brands.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "goods_categories")) goodsCategories.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : array(shop, "goods_collections")) {
            goodsCollections.add(new long[]{e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong()});
        }
        carts = object(shop, "carts");
        merchants = object(shop, "merchants");
        vips = object(shop, "vips");
        advertSpaces = array(shop, "advert_spaces").deepCopy();
        for (JsonElement e : array(shop, "goods_comments")) goodsComments.add(e.getAsJsonObject().deepCopy());
    }

    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The goods' comment dynamics are asked of the dynamics' path with their own type. */
    static boolean handles(String path, Map<String, String> query) {
        return handles(path) || path.equals("api/v2/feeds") && "goods_comment".equals(query.get("type"));
    }

    static boolean handles(String path) {
        return path.equals("api/v2/files") || path.equals("api/v2/knowledge") || path.startsWith("api/v2/knowledge/")
                || path.equals("api/v2/events") || path.startsWith("api/v2/events/")
                || path.matches("api/v2/users/\\d+(/events/[a-z-]+)?") || path.startsWith("api/v2/user/followings/")
                || path.startsWith("api/v2/mall/") || path.equals("api/v2/vip/config") || path.equals("api/v2/advertisingspace");
    }

    synchronized Object route(String method, String path, HttpExchange ex, String token) throws IOException {
        State.User user = state.user(token);
        Map<String, String> query = StandInServer.parseForm(ex.getRequestURI().getRawQuery());
        String[] p = path.substring("api/v2/".length()).split("/");
        switch (p[0]) {
            case "files":
                StandInServer.allow(method, "POST");
                return upload(user, query.get("channel"), ex);
            case "knowledge":
                if (p.length == 2 && p[1].equals("categories")) {
                    if (method.equals("GET")) return list(knowledgeCategories);
                    StandInServer.allow(method, "POST");
                    return addKnowledgeCategory(StandInServer.readBody(ex));
                }
                if (p.length == 1) {
                    StandInServer.allow(method, "POST");
                    return saveKnowledge(user, null, StandInServer.readBody(ex));
                }
                JsonObject k = find(knowledge, p[1], "No such knowledge.");
                if (method.equals("GET")) return k.deepCopy();
                StandInServer.allow(method, "PATCH");
                return saveKnowledge(user, k, StandInServer.readBody(ex));
            case "events":
                StandInServer.allow(method, "GET");
                if (p.length == 1) return events(user, query);
                if (p.length == 2 && p[1].equals("collections")) return collectedEvents(user, query);
                if (p.length == 3 && p[2].equals("users")) return eventUsers(find(events, p[1], "No such event."), query);
                throw new State.ApiError(404, "Not found.");
            case "feeds":
                StandInServer.allow(method, "GET");
                return goodsComments(query);
            case "mall":
                return mall(method, p, user, query);
            case "vip": {
                StandInServer.allow(method, "GET");
                JsonObject v = vips.has(String.valueOf(user.id)) ? vips.getAsJsonObject(String.valueOf(user.id)).deepCopy() : new JsonObject();
                long onSale = 0;
                for (JsonObject g : goods) if (g.get("user_id").getAsLong() == user.id) onSale++;
                if (!v.has("is_vip")) v.addProperty("is_vip", false);
                if (!v.has("goods_limit")) v.addProperty("goods_limit", 0);
                v.addProperty("goods_count", onSale);
                return v;
            }
            case "advertisingspace":
                StandInServer.allow(method, "GET");
                return advertSpaces.deepCopy();
            case "user": {
                StandInServer.allow(method, "PUT", "DELETE");
                long other = state.userById(Long.parseLong(p[2])).id;
                if (other == user.id) throw new State.ApiError(422, "You can't follow yourself.");
                synchronized (feeds) {
                    feeds.follows.removeIf(f -> f[0] == user.id && f[1] == other);
                    if (method.equals("PUT")) feeds.follows.add(new long[]{user.id, other});
                }
                JsonObject o = new JsonObject();
                o.addProperty("message", method.equals("PUT") ? "Followed." : "Unfollowed.");
                return o;
            }
            case "users":
                StandInServer.allow(method, "GET");
                if (p.length == 2) return profile(user, state.userById(Long.parseLong(p[1])));
                return userMarks(user, state.userById(Long.parseLong(p[1])), p[3], query);
            default:
                throw new State.ApiError(404, "Not found.");
        }
    }

    // ---- goods ----

    private Object mall(String method, String[] p, State.User user, Map<String, String> query) {
        String what = p.length > 1 ? p[1] : "";
        if (what.equals("commodities") && p.length == 4 && p[3].equals("hit-share")) {
            StandInServer.allow(method, "PUT");
            JsonObject g = find(goods, p[2], "No such goods.");
            JsonObject stats = g.has("user_done_stats") ? g.getAsJsonObject("user_done_stats") : new JsonObject();
            stats.addProperty("share_commodities", State.num(stats, "share_commodities", 0) + 1);
            g.add("user_done_stats", stats);
            JsonObject o = new JsonObject();
            o.addProperty("message", "ok");
            return o;
        }
        StandInServer.allow(method, "GET");
        switch (what + "/" + (p.length > 2 ? p[2] : "")) {
            case "commodities/":
                return goodsList(user, query);
            case "brands/": {
                String keyword = query.get("keyword");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject b : brands) if (keyword == null || b.get("name").getAsString().contains(keyword)) rows.add(b);
                return list(offsetPage(rows, query));
            }
            case "categories/": {
                List<JsonObject> rows = new ArrayList<>(goodsCategories);
                rows.sort((a, b) -> Long.compare(b.get("sort").getAsLong(), a.get("sort").getAsLong()));
                return list(rows);
            }
            case "cart/count": {
                JsonObject o = new JsonObject();
                o.addProperty("count", State.num(carts, String.valueOf(user.id), 0));
                return o;
            }
            case "merchant/check": {
                JsonObject m = merchants.has(String.valueOf(user.id)) ? merchants.getAsJsonObject(String.valueOf(user.id)).deepCopy() : new JsonObject();
                if (!m.has("is_merchant")) m.addProperty("is_merchant", false);
                if (!m.has("status")) m.addProperty("status", 0);
                return m;
            }
            default:
                throw new State.ApiError(404, "Not found.");
        }
    }

    private JsonArray goodsList(State.User caller, Map<String, String> query) {
        String keyword = query.get("keyword"), type = query.get("type");
        Long seller = query.containsKey("user") ? longOf(query, "user", 0) : null;
        Long category = query.containsKey("category") ? longOf(query, "category", 0) : null;
        Long brand = query.containsKey("brand") ? longOf(query, "brand", 0) : null;
        boolean collected = "only".equals(query.get("collect"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            if (keyword != null && !g.get("title").getAsString().contains(keyword)) continue;
            if (seller != null && g.get("user_id").getAsLong() != seller) continue;
            if (category != null && g.get("category_id").getAsLong() != category) continue;
            if (brand != null && g.get("brand_id").getAsLong() != brand) continue;
            if ("score".equals(type) && State.num(g, "score", 0) <= 0) continue;
            if ("member".equals(type) && State.num(g, "score", 0) > 0 && State.num(g, "price", 0) == 0) continue;
            if (collected) {
                boolean mine = false;
                for (long[] c : goodsCollections) mine |= c[0] == caller.id && c[1] == g.get("id").getAsLong();
                if (!mine) continue;
            }
            rows.add(g);
        }
        boolean byCategoryPin = String.valueOf(query.get("sort")).startsWith("category_topped_at");
        String pin = byCategoryPin ? "category_topped" : "topped";
        rows.sort((a, b) -> a.has(pin) != b.has(pin) ? (a.has(pin) ? -1 : 1)
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return list(offsetPage(rows, query));
    }

    private JsonArray goodsComments(Map<String, String> query) {
        JsonObject g = find(goods, String.valueOf(longOf(query, "source", 0)), "No such goods.");
        long after = longOf(query, "after", 0), limit = longOf(query, "limit", 15);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : goodsComments) {
            if (d.get("commodity_id").getAsLong() != g.get("id").getAsLong()) continue;
            if (after > 0 && d.get("id").getAsLong() >= after) continue;
            rows.add(d);
        }
        rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject d : rows.subList(0, (int) Math.min(limit, rows.size()))) {
            JsonObject o = d.deepCopy();
            o.remove("commodity_id");
            o.add("user", state.userJson(state.userById(d.get("user_id").getAsLong())));
            o.add("commodity", g.deepCopy());
            out.add(o);
        }
        return out;
    }

    // ---- profiles ----

    /** A user with the counts and follow states the profile page shows. */
    private JsonObject profile(State.User caller, State.User owner) {
        JsonObject o = state.userJson(owner);
        long followers = 0, followings = 0;
        boolean follower = false, following = false;
        synchronized (feeds) {
            for (long[] f : feeds.follows) {
                if (f[1] == owner.id) followers++;
                if (f[0] == owner.id) followings++;
                follower |= f[0] == caller.id && f[1] == owner.id;
                following |= f[0] == owner.id && f[1] == caller.id;
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("followers_count", followers);
        extra.addProperty("followings_count", followings);
        extra.addProperty("likes_count", feeds.likesOf(owner.id));
        extra.addProperty("feeds_count", feedCounts.getOrDefault(owner.id, 0L));
        o.add("extra", extra);
        o.addProperty("follower", follower);
        o.addProperty("following", following);
        return o;
    }

    // ---- events ----

    private JsonObject eventJson(JsonObject e, State.User caller) {
        JsonObject o = e.deepCopy();
        long wantJoins = 0;
        boolean mine = false;
        for (JsonObject m : eventMarks) {
            if (m.get("event_id").getAsLong() == e.get("id").getAsLong() && m.get("mark").getAsString().equals("want-join")) {
                wantJoins++;
                mine |= m.get("user_id").getAsLong() == caller.id;
            }
        }
        o.addProperty("want_joins_count", wantJoins);
        o.addProperty("wantJoin", mine);
        return o;
    }

    private JsonArray events(State.User caller, Map<String, String> query) {
        String keyword = query.get("keyword"), city = query.get("city");
        Long category = query.containsKey("category") ? longOf(query, "category", 0) : null;
        Long creator = query.containsKey("user") ? longOf(query, "user", 0) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : events) {
            if (keyword != null && !e.get("title").getAsString().contains(keyword)) continue;
            if (city != null && !city.equals(State.str(e, "city"))) continue;
            if (category != null && e.get("category_id").getAsLong() != category) continue;
            if (creator != null && e.get("user_id").getAsLong() != creator) continue;
            rows.add(e);
        }
        rows.sort((a, b) -> a.get("recommended").getAsBoolean() != b.get("recommended").getAsBoolean()
                ? (a.get("recommended").getAsBoolean() ? -1 : 1)
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject e : offsetPage(rows, query)) out.add(eventJson(e, caller));
        return out;
    }

    private JsonArray collectedEvents(State.User caller, Map<String, String> query) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = eventCollections.size() - 1; i >= 0; i--) {
            long[] c = eventCollections.get(i);
            if (c[0] != caller.id) continue;
            for (JsonObject e : events) if (e.get("id").getAsLong() == c[1]) rows.add(e);
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : offsetPage(rows, query)) out.add(eventJson(e, caller));
        return out;
    }

    private JsonArray userMarks(State.User caller, State.User owner, String mark, Map<String, String> query) {
        if (!mark.equals("want-join") && !mark.equals("interested")) throw new State.ApiError(404, "Not found.");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = eventMarks.size() - 1; i >= 0; i--) {
            JsonObject m = eventMarks.get(i);
            if (m.get("user_id").getAsLong() == owner.id && m.get("mark").getAsString().equals(mark)) rows.add(m);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : offsetPage(rows, query)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", eventMarks.indexOf(m) + 1);
            o.addProperty("user_id", owner.id);
            o.add("created_at", m.get("created_at"));
            JsonObject event = null;
            for (JsonObject e : events) if (e.get("id").getAsLong() == m.get("event_id").getAsLong()) event = eventJson(e, caller);
            o.add("activities", event);
            out.add(o);
        }
        return out;
    }

    private JsonArray eventUsers(JsonObject event, Map<String, String> query) {
        long type = longOf(query, "type", 0);
        if (type != 3 && type != 4) throw new State.ApiError(422, "type must be 3 or 4.");
        String mark = type == 3 ? "want-join" : "interested";
        List<JsonObject> rows = new ArrayList<>();
        for (int i = eventMarks.size() - 1; i >= 0; i--) {
            JsonObject m = eventMarks.get(i);
            if (m.get("event_id").getAsLong() == event.get("id").getAsLong() && m.get("mark").getAsString().equals(mark)) rows.add(m);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : offsetPage(rows, query)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", eventMarks.indexOf(m) + 1);
            o.add("event_id", event.get("id"));
            o.add("user_id", m.get("user_id"));
            o.add("created_at", m.get("created_at"));
            o.add("user", state.userJson(state.userById(m.get("user_id").getAsLong())));
            o.add("event", event.deepCopy());
            out.add(o);
        }
        return out;
    }

    /** The rows from offset, at most limit of them (15 when the request names none). */
    private static List<JsonObject> offsetPage(List<JsonObject> rows, Map<String, String> query) {
        int offset = (int) longOf(query, "offset", 0), limit = (int) longOf(query, "limit", 15);
        if (offset < 0 || limit <= 0) throw new State.ApiError(422, "offset and limit must be positive.");
        return rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit));
    }

    // ---- files ----

    private JsonObject upload(State.User user, String channel, HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type == null || !type.startsWith("multipart/form-data")) throw new State.ApiError(422, "A multipart file is needed.");
        String head = new String(body, 0, Math.min(body.length, 1024), StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(head);
        if (!m.find()) throw new State.ApiError(422, "The file field is missing.");
        JsonObject f = new JsonObject();
        long id = files.size() + 1;
        f.addProperty("id", id);
        f.addProperty("node", (channel == null ? "public" : channel) + ":" + id);
        f.addProperty("name", m.group(1));
        f.addProperty("size", body.length);
        f.addProperty("user_id", user.id);
        files.add(f);
        return f.deepCopy();
    }

    private boolean isNode(String node) {
        for (JsonObject f : files) if (f.get("node").getAsString().equals(node)) return true;
        return false;
    }

    // ---- knowledge ----

    private JsonObject addKnowledgeCategory(Map<String, String> form) {
        String title = form.get("title");
        if (title == null || title.trim().isEmpty()) throw new State.ApiError(422, "A category needs a title.");
        for (JsonObject c : knowledgeCategories) if (c.get("name").getAsString().equals(title.trim())) return c.deepCopy();
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(knowledgeCategories));
        c.addProperty("name", title.trim());
        knowledgeCategories.add(c);
        return c.deepCopy();
    }

    private JsonObject saveKnowledge(State.User user, JsonObject old, Map<String, String> form) {
        if (old != null && old.get("author_id").getAsLong() != user.id) throw new State.ApiError(403, "Only the author may edit it.");
        for (String key : new String[]{"title", "subtitle", "intro"}) {
            if (form.get(key) == null || form.get(key).trim().isEmpty()) throw new State.ApiError(422, key + " is required.");
        }
        long category = longOf(form, "category_id", old == null ? 0 : old.get("category_id").getAsLong());
        boolean known = false;
        for (JsonObject c : knowledgeCategories) known |= c.get("id").getAsLong() == category;
        if (!known) throw new State.ApiError(422, "No such category.");
        String cover = form.get("cover");
        if (cover == null && old != null) cover = State.str(old, "cover");
        if (cover == null || !isNode(cover)) throw new State.ApiError(422, "The cover must be an uploaded file.");
        long price = longOf(form, "price", 0), score = longOf(form, "score", 0);
        if (price < 0 || score < 0) throw new State.ApiError(422, "Price and gold can't be negative.");
        if (score * 100 < price * GOLD_PER_YUAN) throw new State.ApiError(422, "Too little gold for the price.");
        JsonObject k = old != null ? old : new JsonObject();
        if (old == null) {
            k.addProperty("id", nextId(knowledge));
            k.addProperty("author_id", user.id);
            knowledge.add(k);
        }
        k.addProperty("title", form.get("title").trim());
        k.addProperty("subtitle", form.get("subtitle").trim());
        k.addProperty("intro", form.get("intro").trim());
        k.addProperty("cover", cover);
        k.addProperty("category_id", category);
        k.addProperty("price", price);
        k.addProperty("score", score);
        k.addProperty("status", longOf(form, "status", 1));
        k.addProperty("chapters_enabled", !"false".equals(form.get("chapters_enabled")));
        return k.deepCopy();
    }

    // ---- helpers ----

    private static long longOf(Map<String, String> form, String key, long def) {
        String v = form.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new State.ApiError(422, key + " must be a number.");
        }
    }

    private static long nextId(List<JsonObject> rows) {
        long max = 0;
        for (JsonObject r : rows) max = Math.max(max, r.get("id").getAsLong());
        return max + 1;
    }

    private static JsonObject find(List<JsonObject> rows, String id, String missing) {
        for (JsonObject r : rows) if (r.get("id").getAsString().equals(id)) return r;
        throw new State.ApiError(404, missing);
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }
}
