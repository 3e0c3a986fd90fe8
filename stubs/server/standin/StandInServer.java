/*
 * Stands in for the app's API server, which can't be had. A small HTTP server on 127.0.0.1 that
 * keeps its state in State (seeded from stubs/server/seed.json) and computes every answer from it.
 * Responses are the bean JSON itself; errors are a non-2xx status with {"message": "..."}.
 *
 *   POST  api/v2/auth/login              login, password (JSON or form) -> token, refresh_token, expires, user_id, user
 *   PATCH api/v2/auth/refresh            bearer -> same shape, new token; the old one stops working
 *   GET   api/v2/user                    the current user (UserInfoBean)
 *   GET   api/v2/pensions                PensionBean
 *   PUT   api/v2/user/checkin            CheckInBean {"get_integral"}
 *   GET   api/v2/sign/detail             SignBean
 *   GET   api/v2/pensions/signin-ad      BaseBean {"message"}
 *   GET   api/v2/pensions/hit-red?mission_id=ID   BaseBean {"message"}
 *   GET   api/v2/user/invite             InviteInfoBean
 *   GET   api/v2/user/invite-info        InviteQrBean
 *   GET   api/v2/user/invite-list?type=1|0&page=N   List<InviteBean> (invited friends certified or not, 10 a page)
 *   GET   api/v2/pensions/pension-card (and pensions/card)   PensionCardBean
 *   GET   api/v2/pensions/pension        PensionMyBean
 *   GET   api/v2/pensions/demand-deposit PensionCurrentBean
 *   GET   api/v2/pensions/list?page=N    List<PensionPropertyBean> (pension changes, newest first)
 *   GET   api/v2/pensions/extract        BaseBean: withdraws the extractable pension (certified users only)
 *   GET   api/v2/pensions/foodstamp      FoodStampBean
 *   GET   api/v2/pensions/foodstamp/options        List<OptionBean>
 *   GET   api/v2/pensions/foodstamp/exchange/ID    BaseBean: food stamps into pension at the option's rate
 *   GET   api/v2/pensions/ftp-list?page=N          List<FoodStampRecordBean> (exchanges, newest first)
 *   GET   api/v2/pensions/foodstamp/reward?type=1|2&page=N, GET api/v2/pensions/regular,
 *   POST  api/v2/pensions/deposit, GET api/v2/pensions/receipt?page=N: food stamp rewards, fixed deposits (see Pensions)
 *   GET   api/v2/user/certification      AuthInfoBean (404 until certified)
 *   POST  api/v2/user/certification/face     name, id_card -> FaceBean (kept as the pending verification)
 *   POST  api/v2/user/certification/verify   order_no (= agreement_no), nonce -> AuthResultBean; certifies the user
 *   GET   api/v2/user/pay-account/alipay     AliPayBean
 *   POST  api/v2/user/pay-account/alipay     account, verifiable_code -> BaseBean
 *   POST  api/v2/verifycodes, api/v2/verifycodes/register   phone -> {"message"}; the code is printed (no SMS)
 *   GET   api/v2/users?phone=P&phone=Q   List<UserInfoBean>
 *   GET   api/v2/wallet, wallet/reward?type=1|2&page=N, wallet/options, wallet/withdraw-list?page=N;
 *   POST  api/v2/wallet/withdraw/{id} (type=alipay): the wallet, its rewards and withdrawals (see Wallet)
 *   api/v2/feeds, api/v2/feeds/{id}/... and api/v2/comments/{id}/...: dynamics, likes and comments (see Feeds)
 *   GET   api/v2/message/list?page=N, api/v2/apps?page=N   system notices, recommended apps (see Invite)
 *   api/v2/users/{id}, api/v2/user/phone[/check] and api/v2/reports/{type}/{id}: a user, the user's phone and reports (see Auth)
 *   api/v2/files, knowledge, events, mall, vip, advertisingspace, feeds?type=goods_comment, user/followings
 *   and api/v2/users/{id} (the profile: the user with counts and follow states, before Auth): see Shop
 *
 * Every path except login needs "Authorization: Bearer <token>" with a token this server issued.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Feeds feeds;
    private Invite invite;
    private Wallet wallet;
    private Pensions pensions;
    private Auth auth;
    private Shop shop;

    private StandInServer(HttpServer http, ExecutorService executor, State state, Feeds feeds) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.feeds = feeds;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed at stubs/server/seed.json, relative to the working directory. */
    public static StandInServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static StandInServer start(int port, String seedPath) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        State state = new State(seed);
        StandInServer server = new StandInServer(http, executor, state, new Feeds(state, seed.getAsJsonArray("feeds"), seed.getAsJsonArray("follows"), seed.getAsJsonObject("home_repostables")));
        server.invite = new Invite(seed.getAsJsonObject("notices_and_apps"));
        server.wallet = new Wallet(state, seed.getAsJsonObject("wallet"));
        server.pensions = new Pensions(state, seed.getAsJsonObject("pensions"));
        server.auth = new Auth(state);
        server.shop = new Shop(state, seed.getAsJsonObject("shop"), server.feeds, seed.getAsJsonArray("feeds"));
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Moves the server's "today" (for tests that cross midnight); the default is the system clock. */
    public void setClock(Clock clock) {
        state.setClock(clock);
    }

    /** The last unused verification code sent to this phone, or null (there is no SMS). */
    public String sentCode(String phone) {
        return state.sentCode(phone);
    }

    /** Starts the server (args: [port [seed path]]), prints its base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println(server.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(ex);
        } catch (State.ApiError e) {
            status = e.status;
            body = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = message("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(body instanceof JsonElement ? (JsonElement) body : GSON.toJsonTree(body))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());

        if (path.equals("api/v2/auth/login")) {
            allow(method, "POST");
            Map<String, String> form = readBody(ex);
            return state.login(form.get("login"), form.get("password"));
        }
        String token = bearer(ex);
        if (Shop.handles(path, query)) return shop.route(method, path, ex, token);
        if (path.equals("api/v2/feeds") || path.startsWith("api/v2/feeds/") || path.startsWith("api/v2/comments/")) {
            Map<String, String> params = method.equals("POST") ? readBody(ex) : query;
            return feeds.route(method, path.substring("api/v2/".length()).split("/"), params, state.user(token));
        }
        if (path.equals("api/v2/message/list") || path.equals("api/v2/apps")) {
            allow(method, "GET");
            state.user(token);
            return invite.route(path, query.get("page"));
        }
        if (path.equals("api/v2/wallet") || path.startsWith("api/v2/wallet/")) {
            return wallet.route(method, path, method.equals("POST") ? readBody(ex) : query, state.user(token));
        }
        if (path.matches("api/v2/pensions/(foodstamp/reward|regular|deposit|receipt)")) {
            allow(method, path.endsWith("deposit") ? "POST" : "GET");
            return pensions.route(method, path, method.equals("POST") ? readBody(ex) : query, state.user(token));
        }
        if (path.startsWith("api/v2/user/phone") || path.startsWith("api/v2/reports/") || path.startsWith("api/v2/users/")) {
            return auth.route(method, path.substring("api/v2/".length()), method.equals("GET") ? query : readBody(ex), state.user(token));
        }
        if (path.startsWith("api/v2/pensions/foodstamp/exchange/")) {
            allow(method, "GET");
            return message(state.exchange(state.user(token), path.substring(path.lastIndexOf('/') + 1)));
        }
        if (path.startsWith("api/v2/user/pay-account/")) {
            String type = path.substring(path.lastIndexOf('/') + 1);
            allow(method, "GET", "POST");
            State.User u = state.user(token);
            if (method.equals("GET")) return state.payAccount(u, type);
            if (!type.equals("alipay")) throw new State.ApiError(404, "Not found.");
            Map<String, String> form = readBody(ex);
            return message(state.bindAlipay(u, form.get("account"), form.get("verifiable_code")));
        }
        switch (path) {
            case "api/v2/auth/refresh":
                allow(method, "PATCH", "POST", "PUT");
                return state.refresh(token);
            case "api/v2/user":
                allow(method, "GET");
                return state.userJson(state.user(token));
            case "api/v2/pensions":
                allow(method, "GET");
                return state.pensions(state.user(token));
            case "api/v2/user/checkin":
                allow(method, "PUT", "POST");
                return state.checkIn(state.user(token));
            case "api/v2/sign/detail":
                allow(method, "GET");
                return state.signDetail(state.user(token));
            case "api/v2/pensions/signin-ad":
                allow(method, "GET");
                return message(state.signAd(state.user(token)));
            case "api/v2/pensions/hit-red":
                allow(method, "GET");
                return message(state.hitRed(state.user(token), query.get("mission_id")));
            case "api/v2/user/invite":
                allow(method, "GET");
                return state.inviteInfo(state.user(token));
            case "api/v2/user/invite-info":
                allow(method, "GET");
                return state.inviteQr(state.user(token));
            case "api/v2/user/invite-list":
                allow(method, "GET");
                return state.inviteList(state.user(token), query.get("type"), query.get("page"));
            case "api/v2/pensions/pension-card":
            case "api/v2/pensions/card":
                allow(method, "GET");
                return state.pensionCard(state.user(token));
            case "api/v2/pensions/pension":
                allow(method, "GET");
                return state.pensionMy(state.user(token));
            case "api/v2/pensions/demand-deposit":
                allow(method, "GET");
                return state.pensionCurrent(state.user(token));
            case "api/v2/pensions/list":
                allow(method, "GET");
                return state.pensionList(state.user(token), query.get("page"));
            case "api/v2/pensions/extract":
                allow(method, "GET");
                return message(state.extract(state.user(token)));
            case "api/v2/pensions/foodstamp":
                allow(method, "GET");
                return state.foodStamp(state.user(token));
            case "api/v2/pensions/foodstamp/options":
                allow(method, "GET");
                return state.exchangeOptions(state.user(token));
            case "api/v2/pensions/ftp-list":
                allow(method, "GET");
                return state.exchangeList(state.user(token), query.get("page"));
            case "api/v2/user/certification":
                allow(method, "GET");
                return state.authInfo(state.user(token));
            case "api/v2/user/certification/face": {
                allow(method, "POST");
                Map<String, String> form = readBody(ex);
                return state.faceId(state.user(token), form.get("name"), form.get("id_card"));
            }
            case "api/v2/user/certification/verify": {
                allow(method, "POST");
                Map<String, String> form = readBody(ex);
                return state.verify(state.user(token), form.get("order_no"), form.get("nonce"));
            }
            case "api/v2/verifycodes":
            case "api/v2/verifycodes/register": {
                allow(method, "POST");
                state.user(token);
                return message(state.sendCode(readBody(ex).get("phone"), path.equals("api/v2/verifycodes")));
            }
            case "api/v2/users": {
                allow(method, "GET");
                state.user(token);
                List<String> phones = new ArrayList<>();
                for (String p : queryAll(ex.getRequestURI().getRawQuery(), "phone")) phones.addAll(Arrays.asList(p.split(",")));
                return state.usersByPhone(phones);
            }
            default:
                throw new State.ApiError(404, "Not found.");
        }
    }

    static void allow(String method, String... allowed) {
        for (String m : allowed) if (m.equals(method)) return;
        throw new State.ApiError(405, "Method not allowed.");
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return h.substring(7).trim();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** A JSON object body or a form body, plus the query string, as one flat map of strings. */
    static Map<String, String> readBody(HttpExchange ex) throws IOException {
        Map<String, String> map = parseForm(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) map.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (RuntimeException e) {
                throw new State.ApiError(400, "Malformed JSON body.");
            }
        } else {
            map.putAll(parseForm(text));
        }
        return map;
    }

    /** Every value of the key in a query string (a list query repeats the key). */
    private static List<String> queryAll(String raw, String key) {
        List<String> values = new ArrayList<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim());
            }
        }
        return values;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
