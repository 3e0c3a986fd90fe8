/*
 * Stands in for the app's API server (its data half): the users, tokens, balances, tasks, sign-in
 * days and red envelopes that the stand-in server (StandInServer) answers from. Everything starts
 * from stubs/server/seed.json and changes only through the requests the server handles.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    /** A refused request: the server answers it with this status and {"message": message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        final JsonObject seed;
        final long id;
        long currency, pension, foodstamp;
        boolean certified;
        final Set<LocalDate> signed = new HashSet<>();
        final Set<LocalDate> signAdDays = new HashSet<>();
        /** "taskId@yyyy-MM-dd" (daily and limit tasks, red envelopes) or "taskId@once" (tiro) -> times done. */
        final Map<String, Integer> counts = new HashMap<>();
        final Set<String> finished = new HashSet<>();

        User(JsonObject seed) {
            this.seed = seed;
            id = seed.get("user_id").getAsLong();
        }
    }

    /** Seed keys of a user that are state, not profile: they are not copied into the user JSON as they are. */
    private static final Set<String> PRIVATE_KEYS = Set.of("password", "currency", "pension", "foodstamp",
            "is_auth", "sign_streak", "finished_tasks", "user_id");
    private static final String[] LISTS = {"limit", "tiro", "daily", "redenvelope"};

    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final LocalDate limitLastDay;
    private Clock clock = Clock.systemDefaultZone();

    State(JsonObject seed) {
        this.seed = seed;
        LocalDate today = today();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(o);
            u.currency = num(o, "currency", 0);
            u.pension = num(o, "pension", 0);
            u.foodstamp = num(o, "foodstamp", 0);
            u.certified = num(o, "is_auth", 0) == 1;
            for (int i = 1; i <= num(o, "sign_streak", 0); i++) u.signed.add(today.minusDays(i));
            if (o.has("finished_tasks")) {
                for (JsonElement id : o.getAsJsonArray("finished_tasks")) u.finished.add(id.getAsString());
            }
            users.add(u);
        }
        limitLastDay = today.plusDays(Math.max(1, num(seed, "limit_days", 3)) - 1);
    }

    synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ---- auth ----

    synchronized JsonObject login(String login, String password) {
        if (login == null || login.isEmpty() || password == null || password.isEmpty()) {
            throw new ApiError(422, "Please enter your account and password.");
        }
        for (User u : users) {
            boolean match = login.equals(str(u.seed, "phone")) || login.equals(str(u.seed, "name"))
                    || login.equals(String.valueOf(u.id));
            if (match && password.equals(str(u.seed, "password"))) return issue(u);
        }
        throw new ApiError(422, "Wrong account or password.");
    }

    synchronized JsonObject refresh(String oldToken) {
        User u = user(oldToken);
        tokens.remove(oldToken);
        return issue(u);
    }

    /** The user the token was issued to; 401 for a missing or unknown token. */
    synchronized User user(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new ApiError(401, "Unauthenticated.");
        return u;
    }

    private JsonObject issue(User u) {
        String token = randomHex();
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("refresh_token", randomHex());
        o.addProperty("expires", num(seed, "token_expires", 604800));
        o.addProperty("user_id", u.id);
        o.add("user", userJson(u));
        return o;
    }

    private String randomHex() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    synchronized JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.seed.entrySet()) {
            if (!PRIVATE_KEYS.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
        o.addProperty("user_id", u.id);
        o.addProperty("is_auth", u.certified ? 1 : 0);
        JsonObject currency = new JsonObject();
        currency.addProperty("sum", u.currency);
        o.add("currency", currency);
        return o;
    }

    // ---- pension home ----

    synchronized JsonObject pensions(User u) {
        LocalDate today = today();
        boolean limitOpen = !today.isAfter(limitLastDay);
        LocalDateTime end = limitLastDay.plusDays(1).atStartOfDay();
        JsonObject o = new JsonObject();
        o.addProperty("content", str(seed, "content"));
        o.addProperty("is_certification", u.certified ? 1 : 0);
        o.addProperty("is_sign", u.signed.contains(today) ? 1 : -1);
        o.addProperty("expire_time", limitOpen
                ? Math.max(0, java.time.Duration.between(LocalDateTime.now(clock), end).getSeconds()) : 0);
        o.addProperty("end_time", end.minusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("pension", u.pension);
        o.addProperty("foodstamp", u.foodstamp);
        for (String list : LISTS) {
            JsonArray rows = new JsonArray();
            if (!list.equals("limit") || limitOpen) {
                for (JsonElement t : tasks(list)) rows.add(taskJson(u, list, t.getAsJsonObject()));
            }
            o.add(list, rows);
        }
        return o;
    }

    private JsonArray tasks(String list) {
        JsonObject all = seed.getAsJsonObject("tasks");
        return all != null && all.has(list) ? all.getAsJsonArray(list) : new JsonArray();
    }

    private JsonObject taskJson(User u, String list, JsonObject t) {
        JsonObject o = t.deepCopy();
        String id = str(t, "id");
        int goal = (int) Math.max(1, num(t, list.equals("redenvelope") ? "show_red_num" : "completed_num", 1));
        int done;
        boolean finished;
        if (list.equals("redenvelope")) {
            done = u.counts.getOrDefault(countKey(list, id), 0);
            o.addProperty("show_red_num", Math.max(0, goal - done));
            finished = done >= goal;
        } else {
            int location = (int) num(t, "location", 0);
            if (location == 4) finished = u.signed.contains(today());
            else if (location == 1) finished = u.certified;
            else if (isAdTask(t)) finished = u.counts.getOrDefault(countKey(list, id), 0) >= goal;
            else finished = u.finished.contains(id);
            done = isAdTask(t) ? Math.min(goal, u.counts.getOrDefault(countKey(list, id), 0)) : finished ? goal : 0;
            o.addProperty("show_red_num", 0);
        }
        o.addProperty("completed_num", goal);
        o.addProperty("accomplish_num", done);
        o.addProperty("is_finish", finished ? 1 : 0);
        return o;
    }

    private static boolean isAdTask(JsonObject t) {
        long location = num(t, "location", 0);
        return location == 6 || location == 7;
    }

    private String countKey(String list, String id) {
        return id + "@" + (list.equals("tiro") ? "once" : today().toString());
    }

    /** GET api/v2/pensions/hit-red: pays a red envelope (while any are left today) or an unfinished ad task. */
    synchronized String hitRed(User u, String missionId) {
        if (missionId == null || missionId.isEmpty()) throw new ApiError(422, "mission_id is required.");
        for (String list : LISTS) {
            for (JsonElement e : tasks(list)) {
                JsonObject t = e.getAsJsonObject();
                if (!missionId.equals(str(t, "id"))) continue;
                boolean red = list.equals("redenvelope");
                if (!red && !isAdTask(t)) throw new ApiError(422, "This task is not finished by watching an ad.");
                if (list.equals("limit") && today().isAfter(limitLastDay)) throw new ApiError(422, "This task has expired.");
                int goal = (int) Math.max(1, num(t, red ? "show_red_num" : "completed_num", 1));
                String key = countKey(list, missionId);
                int done = u.counts.getOrDefault(key, 0);
                if (done >= goal) {
                    throw new ApiError(422, red ? "No red envelopes left today." : "This task is already finished.");
                }
                u.counts.put(key, done + 1);
                long amount = num(t, "amount", 0);
                long type = num(t, "currency_type_id", 1);
                if (type == 3 || type == 4) u.pension += amount;
                else u.foodstamp += amount;
                return "Reward received: " + str(t, "currency_name") + " +" + amount;
            }
        }
        throw new ApiError(422, "No such task.");
    }

    // ---- sign-in ----

    private JsonArray rewards() {
        return seed.getAsJsonObject("sign").getAsJsonArray("rewards");
    }

    private int streakEnding(User u, LocalDate day) {
        int n = 0;
        while (u.signed.contains(day.minusDays(n))) n++;
        return n;
    }

    private int cycleDay(int streak) {
        return streak == 0 ? 0 : (streak - 1) % rewards().size() + 1;
    }

    /** PUT api/v2/user/checkin: marks today signed, adds the integral to the currency and the day's reward to the food stamps. */
    synchronized JsonObject checkIn(User u) {
        LocalDate today = today();
        if (u.signed.contains(today)) throw new ApiError(422, "You have already signed in today.");
        int day = cycleDay(streakEnding(u, today.minusDays(1)) + 1);
        long integral = num(seed.getAsJsonObject("sign"), "integral", 0);
        u.signed.add(today);
        u.foodstamp += rewards().get(day - 1).getAsLong();
        u.currency += integral;
        JsonObject o = new JsonObject();
        o.addProperty("get_integral", integral);
        return o;
    }

    /** GET api/v2/sign/detail: the SignBean of this cycle. */
    synchronized JsonObject signDetail(User u) {
        LocalDate today = today();
        boolean signedToday = u.signed.contains(today);
        int size = rewards().size();
        int day;
        if (signedToday) {
            day = cycleDay(streakEnding(u, today));
        } else {
            day = cycleDay(streakEnding(u, today.minusDays(1)));
            if (day == size) day = 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_sign", signedToday ? 1 : -1);
        o.addProperty("sign_day", day);
        o.addProperty("tomorrow_reward", rewards().get((signedToday ? day : day + 1) % size).getAsLong());
        o.addProperty("is_view", u.signAdDays.contains(today) ? 1 : 0);
        JsonArray list = new JsonArray();
        for (int i = 0; i < size; i++) {
            JsonObject info = new JsonObject();
            info.addProperty("day", i + 1);
            info.addProperty("value", rewards().get(i).getAsLong());
            list.add(info);
        }
        o.add("list", list);
        return o;
    }

    /** GET api/v2/pensions/signin-ad: the sign bonus for watching the ad, once a day. */
    synchronized String signAd(User u) {
        LocalDate today = today();
        if (u.signAdDays.contains(today)) throw new ApiError(422, "Today's sign bonus has already been received.");
        long bonus = num(seed.getAsJsonObject("sign"), "ad_bonus", 0);
        u.signAdDays.add(today);
        u.foodstamp += bonus;
        return "Sign bonus received: +" + bonus;
    }

    // ---- helpers ----

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    static long num(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
