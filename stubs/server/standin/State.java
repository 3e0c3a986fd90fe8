/*
 * Stands in for the app's API server (its data half): the users, tokens, balances, tasks, sign-in
 * days, red envelopes, invites, pension changes, food stamp exchanges, certifications, Alipay
 * accounts and verification codes that the stand-in server (StandInServer) answers from.
 * Everything starts from stubs/server/seed.json and changes only through the requests the server
 * handles.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the server's per-user data in memory, built once from the seed JSON, and turns each
 * request into a JSON answer or an ApiError that carries an HTTP status. A session starts with
 * login, which issues a random token mapped to its User. Later calls resolve that token through
 * user() and pass the User into the handlers, which read its balances, sign-in days, task counts
 * and logs, then change them. Day-based rules such as sign-in streaks, daily task counts and the
 * limit-task window read dates from a Clock that setClock can replace. Handlers lock the instance
 * because they share these maps and lists.
 */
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
        long inviterId;
        String inviteCode, invitedAt, realName, idNo, certifiedAt, alipay;
        /** The pending face verification: agreement_no, nonce, name, id number. */
        String[] face;
        /** Pension changes (PensionPropertyBean) and food stamp exchanges (FoodStampRecordBean), oldest first. */
        final List<JsonObject> pensionLog = new ArrayList<>(), exchanges = new ArrayList<>();
        /** Food stamp rewards (RewardBean) and fixed deposits (PensionReceiptBean), kept by Pensions. */
        final List<JsonObject> stampRewards = new ArrayList<>(), deposits = new ArrayList<>();
        final Set<String> usedOptions = new HashSet<>();

        User(JsonObject seed) {
            this.seed = seed;
            id = seed.get("user_id").getAsLong();
        }
    }

    /** Seed keys of a user that are state, not profile: they are not copied into the user JSON as they are. */
    private static final Set<String> PRIVATE_KEYS = Set.of("password", "currency", "pension", "foodstamp",
            "is_auth", "sign_streak", "finished_tasks", "user_id", "inviter_id", "invited_at", "invite_code",
            "real_name", "id_no", "certified_at", "alipay_account");
    private static final String[] LISTS = {"limit", "tiro", "daily", "redenvelope"};

    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** phone -> {code, expiry in epoch seconds} of the last verification code sent to it. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final LocalDate startDay, limitLastDay;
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
            u.inviterId = num(o, "inviter_id", 0);
            u.invitedAt = str(o, "invited_at");
            u.inviteCode = o.has("invite_code") ? str(o, "invite_code") : String.format("U%05d", u.id);
            u.realName = str(o, "real_name");
            u.idNo = str(o, "id_no");
            u.certifiedAt = str(o, "certified_at");
            u.alipay = str(o, "alipay_account");
            users.add(u);
        }
        startDay = today;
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

    synchronized List<User> allUsers() {
        return users;
    }

    String stampName() {
        return str(seed.getAsJsonObject("foodstamp"), "name");
    }

    synchronized User userById(long id) {
        for (User u : users) if (u.id == id) return u;
        throw new ApiError(404, "No such user.");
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
                pay(u, str(t, "name"), type, amount);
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
        Pensions.reward(this, u, 1, str(seed.getAsJsonObject("sign"), "reward_name"), rewards().get(day - 1).getAsLong(), null);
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
        Pensions.reward(this, u, 1, str(seed.getAsJsonObject("sign"), "ad_reward_name"), bonus, null);
        return "Sign bonus received: +" + bonus;
    }

    // ---- invite ----

    private List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User f : users) if (f.inviterId == u.id) list.add(f);
        list.sort(Comparator.comparing((User f) -> f.invitedAt == null ? "" : f.invitedAt).reversed());
        return list;
    }

    /** GET api/v2/user/invite: InviteInfoBean. */
    synchronized JsonObject inviteInfo(User u) {
        JsonObject inv = seed.getAsJsonObject("invite"), o = new JsonObject();
        o.addProperty("title", str(inv, "title"));
        o.addProperty("rule", str(inv, "rule"));
        o.addProperty("invite_code", u.inviteCode);
        o.addProperty("pension_balance", u.pension);
        o.addProperty("foodstamp_balance", u.foodstamp);
        o.add("tips", inv.has("tips") ? inv.get("tips").deepCopy() : new JsonArray());
        o.addProperty("invite_num", invitees(u).size());
        return o;
    }

    /** GET api/v2/user/invite-info: InviteQrBean. */
    synchronized JsonObject inviteQr(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", u.inviteCode);
        o.addProperty("qrcode_url", String.format(str(seed.getAsJsonObject("invite"), "qrcode_url"), u.inviteCode));
        return o;
    }

    /** GET api/v2/user/invite-list?type=1|0&page=N: the invited friends who are (1) or are not (0) certified. */
    synchronized JsonArray inviteList(User u, String type, String page) {
        if (!"0".equals(type) && !"1".equals(type)) throw new ApiError(422, "type must be 0 or 1.");
        List<JsonObject> rows = new ArrayList<>();
        for (User f : invitees(u)) {
            if (f.certified != type.equals("1")) continue;
            JsonObject o = new JsonObject();
            JsonElement avatar = f.seed.get("avatar");
            o.addProperty("name", str(f.seed, "name"));
            o.addProperty("phone", str(f.seed, "phone"));
            o.addProperty("avatar", avatar == null || avatar.isJsonNull() ? null
                    : avatar.isJsonObject() ? str(avatar.getAsJsonObject(), "url") : avatar.getAsString());
            o.addProperty("create_time", f.invitedAt);
            rows.add(o);
        }
        return page(rows, page, (int) num(seed.getAsJsonObject("invite"), "page_size", 10));
    }

    // ---- pension card, my pension, current pension ----

    /** GET api/v2/pensions/pension-card: PensionCardBean; the level is the highest whose invite_num the user's invites reach. */
    synchronized JsonObject pensionCard(User u) {
        JsonObject card = seed.getAsJsonObject("pension_card"), o = new JsonObject();
        JsonArray levels = card.getAsJsonArray("levels");
        int invites = invitees(u).size(), index = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (num(levels.get(i).getAsJsonObject(), "invite_num", 0) <= invites) index = i;
        }
        JsonObject level = levels.get(index).getAsJsonObject();
        o.addProperty("pension_card_no", u.certified ? String.format("%s%010d", str(card, "card_prefix"), u.id) : null);
        o.addProperty("pension_level", str(level, "name"));
        o.addProperty("pension_balance", u.pension);
        o.addProperty("inviter_count", invites);
        o.addProperty("pension_level_int", num(level, "level", index + 1));
        o.addProperty("is_auth", u.certified ? 1 : 0);
        o.addProperty("level_index", index);
        o.addProperty("id_card_no", u.certified ? u.idNo : null);
        o.addProperty("created_at", u.certified ? u.certifiedAt : null);
        o.addProperty("name", u.certified ? u.realName : null);
        o.add("member", levels.deepCopy());
        return o;
    }

    /** GET api/v2/pensions/pension: PensionMyBean, the current balance and the fixed deposits (Pensions). */
    synchronized JsonObject pensionMy(User u) {
        JsonObject o = texts("pension_my", "name", "description", "button", "rule", "content", "rule_url");
        Pensions.settle(this, u, true);
        o.addProperty("total", u.pension + Pensions.locked(u));
        o.addProperty("pension_balance", u.pension);
        o.addProperty("lock_pension_balance", Pensions.locked(u));
        o.addProperty("text", u.certified ? null : str(seed.getAsJsonObject("pension_my"), "text_unauth"));
        o.addProperty("limit_act", today().isAfter(limitLastDay) ? 0 : 1);
        return o;
    }

    /** GET api/v2/pensions/demand-deposit: PensionCurrentBean; extractable is the whole balance, less the fee. */
    synchronized JsonObject pensionCurrent(User u) {
        JsonObject cur = seed.getAsJsonObject("pension_current");
        JsonObject o = texts("pension_current", "annual_interest_rate", "content", "button", "name", "rule", "description", "toast");
        Pensions.settle(this, u, true);
        long fee = num(cur, "fee_permille", 0);
        o.addProperty("rate", decimal(fee, 1) + "%");
        o.addProperty("interest", currentInterest(u, str(cur, "annual_interest_rate")));
        o.addProperty("extractable", u.pension);
        o.addProperty("real_extractable", u.pension - u.pension * fee / 1000);
        o.addProperty("is_auth", u.certified ? 1 : 0);
        boolean low = u.pension < Math.max(1, num(cur, "min_extract", 1));
        o.addProperty("status", low ? 1 : 0);
        o.addProperty("status_tip", low ? str(cur, "status_tip") : null);
        o.addProperty("is_cannel", 0);
        o.addProperty("pension_balance", u.pension);
        o.addProperty("text", u.certified ? null : str(cur, "text_unauth"));
        return o;
    }

    /** GET api/v2/pensions/list?page=N: the user's pension changes, newest first. */
    synchronized JsonArray pensionList(User u, String page) {
        return page(reversed(u.pensionLog), page, 10);
    }

    /** GET api/v2/pensions/extract: withdraws the whole extractable balance. */
    synchronized String extract(User u) {
        JsonObject cur = seed.getAsJsonObject("pension_current");
        if (!u.certified) throw new ApiError(422, "Please complete real-name certification first.");
        if (u.pension < Math.max(1, num(cur, "min_extract", 1))) throw new ApiError(422, str(cur, "status_tip"));
        long amount = u.pension, real = amount - amount * num(cur, "fee_permille", 0) / 1000;
        u.pension = 0;
        log(u, str(cur, "extract_name"), 2, amount);
        return "Withdrawn: " + money(amount) + ", received " + money(real);
    }

    /**
     * The interest the current balance has earned: the yearly rate ("0.35%") over 365 on each past
     * day's closing balance, from the server's start day. A day's closing balance is the balance now
     * less the changes logged after that day.
     */
    private long currentInterest(User u, String rate) {
        double daily = Double.parseDouble(rate.replace("%", "").trim()) / 100 / 365, interest = 0;
        long balance = u.pension;
        int i = u.pensionLog.size();
        for (LocalDate day = today().minusDays(1); !day.isBefore(startDay); day = day.minusDays(1)) {
            String next = day.plusDays(1).toString();
            for (; i > 0 && str(u.pensionLog.get(i - 1), "created_at").compareTo(next) >= 0; i--) {
                JsonObject change = u.pensionLog.get(i - 1);
                balance -= num(change, "type", 1) == 1 ? num(change, "amount", 0) : -num(change, "amount", 0);
            }
            interest += balance * daily;
        }
        return (long) Math.floor(interest);
    }

    // ---- food stamps ----

    private JsonArray options() {
        return seed.getAsJsonObject("foodstamp").getAsJsonArray("options");
    }

    private int signStreak(User u) {
        LocalDate today = today();
        return streakEnding(u, u.signed.contains(today) ? today : today.minusDays(1));
    }

    private int level(User u) {
        return (int) num(pensionCard(u), "pension_level_int", 0);
    }

    /** Why the option can't be exchanged now, or null when it can. */
    private String refusal(User u, JsonObject opt) {
        if (num(opt, "is_new_exclusive", 0) == 1 && u.usedOptions.contains(str(opt, "id"))) return "This option is for new users only and has been used.";
        if (level(u) < num(opt, "level", 0)) return "Your pension card level is too low for this option.";
        if (invitees(u).size() < num(opt, "invite_num", 0)) return "Invite " + num(opt, "invite_num", 0) + " friends first.";
        if (signStreak(u) < num(opt, "sign_day", 0)) return "Sign in " + num(opt, "sign_day", 0) + " days in a row first.";
        if (u.foodstamp < num(opt, "amount", 0)) return "Not enough food stamps.";
        return null;
    }

    /** GET api/v2/pensions/foodstamp: FoodStampBean; pension is the balance's worth at the best option rate. */
    synchronized JsonObject foodStamp(User u) {
        JsonObject fs = seed.getAsJsonObject("foodstamp"), o = new JsonObject(), stamp = new JsonObject();
        for (String k : new String[]{"id", "rule", "name", "description"}) stamp.add(k, fs.get(k));
        double rate = 0;
        boolean any = false;
        for (JsonElement e : options()) {
            JsonObject opt = e.getAsJsonObject();
            rate = Math.max(rate, (double) num(opt, "pension", 0) / Math.max(1, num(opt, "amount", 1)));
            any |= refusal(u, opt) == null;
        }
        o.add("foodstamp", stamp);
        // As the exchange screen reads it: 1 blocks the exchange with status_tip (and greys the button).
        o.addProperty("status", any ? 0 : 1);
        o.addProperty("pension", String.valueOf(Math.round(u.foodstamp * rate)));
        o.addProperty("status_tip", any ? null : str(fs, "status_tip"));
        o.addProperty("rule_url", str(fs, "rule_url"));
        o.addProperty("foodstamp_balance", u.foodstamp);
        return o;
    }

    /** GET api/v2/pensions/foodstamp/options: List<OptionBean> with the user's progress. */
    synchronized JsonArray exchangeOptions(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : options()) {
            JsonObject opt = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", str(opt, "id"));
            o.addProperty("name", str(opt, "name"));
            o.addProperty("amount", num(opt, "amount", 0));
            o.addProperty("level", num(opt, "level", 0));
            o.addProperty("is_new_exclusive", num(opt, "is_new_exclusive", 0));
            o.addProperty("invite_num", num(opt, "invite_num", 0));
            o.addProperty("has_invite_num", invitees(u).size());
            o.addProperty("sign_day", num(opt, "sign_day", 0));
            o.addProperty("has_sign_day", signStreak(u));
            o.addProperty("invite_description", str(opt, "invite_description"));
            o.addProperty("sign_description", str(opt, "sign_description"));
            list.add(o);
        }
        return list;
    }

    /** GET /api/v2/pensions/foodstamp/exchange/{id}: moves the option's food stamps into pension. */
    synchronized String exchange(User u, String id) {
        JsonObject fs = seed.getAsJsonObject("foodstamp");
        for (JsonElement e : options()) {
            JsonObject opt = e.getAsJsonObject();
            if (!str(opt, "id").equals(id)) continue;
            String why = refusal(u, opt);
            if (why != null) throw new ApiError(422, why);
            long stamps = num(opt, "amount", 0), pension = num(opt, "pension", 0);
            u.foodstamp -= stamps;
            u.pension += pension;
            u.usedOptions.add(id);
            log(u, str(fs, "exchange_name"), 1, pension);
            JsonObject r = new JsonObject();
            r.addProperty("pension", String.format(str(fs, "record_pension"), money(pension)));
            r.addProperty("foodstamp", String.format(str(fs, "record_foodstamp"), money(stamps)));
            r.addProperty("created_at", now());
            u.exchanges.add(r);
            return "Exchanged " + money(stamps) + " food stamps for " + money(pension) + " pension.";
        }
        throw new ApiError(404, "No such exchange option.");
    }

    /** GET /api/v2/pensions/ftp-list?page=N: the exchanges made, newest first. */
    synchronized JsonArray exchangeList(User u, String page) {
        return page(reversed(u.exchanges), page, 10);
    }

    // ---- certification, pay account, verification codes, users ----

    /** GET api/v2/user/certification: AuthInfoBean. */
    synchronized JsonObject authInfo(User u) {
        if (!u.certified) throw new ApiError(404, "You have not completed real-name certification.");
        return identity(u.realName, u.idNo);
    }

    /** POST api/v2/user/certification/face: starts a verification (FaceBean); a new one replaces the pending one. */
    synchronized JsonObject faceId(User u, String name, String idCard) {
        if (u.certified) throw new ApiError(422, "You have already completed real-name certification.");
        if (name == null || name.trim().isEmpty()) throw new ApiError(422, "Please enter your name.");
        if (idCard == null || !idCard.trim().matches("\\d{17}[\\dXx]")) throw new ApiError(422, "Please enter a valid ID number.");
        String idNo = idCard.trim().toUpperCase();
        for (User other : users) {
            if (other != u && other.certified && idNo.equals(other.idNo)) throw new ApiError(422, "This ID number is already certified by another account.");
        }
        u.face = new String[]{randomHex().substring(0, 24), randomHex().substring(0, 32), name.trim(), idNo};
        JsonObject o = new JsonObject();
        o.addProperty("face_id", randomHex());
        o.addProperty("agreement_no", u.face[0]);
        o.addProperty("open_api_nonce", u.face[1]);
        o.addProperty("open_api_user_id", String.valueOf(u.id));
        o.addProperty("open_api_sign", sha256(u.face[0] + u.face[1] + u.id + str(seed, "face_sign_key")));
        return o;
    }

    /** POST api/v2/user/certification/verify: ends the pending verification (AuthResultBean) and certifies the user. */
    synchronized JsonObject verify(User u, String orderNo, String nonce) {
        if (u.face == null || !u.face[0].equals(orderNo) || !u.face[1].equals(nonce)) {
            throw new ApiError(422, "No such verification.");
        }
        u.realName = u.face[2];
        u.idNo = u.face[3];
        u.face = null;
        u.certified = true;
        u.certifiedAt = now();
        payTasks(u, 1, false);
        return identity(u.realName, u.idNo);
    }

    /** GET api/v2/user/pay-account/{type}: AliPayBean. */
    synchronized JsonObject payAccount(User u, String type) {
        if (!"alipay".equals(type)) throw new ApiError(404, "Not found.");
        JsonObject o = new JsonObject();
        o.addProperty("name", u.realName);
        o.addProperty("id_card_no", u.idNo);
        o.addProperty("phone", str(u.seed, "phone"));
        o.addProperty("account", u.alipay);
        o.addProperty("is_bind", u.alipay == null ? 0 : 1);
        return o;
    }

    /** POST api/v2/user/pay-account/alipay: binds the account when the code sent to the user's phone matches. */
    synchronized String bindAlipay(User u, String account, String code) {
        if (account == null || account.trim().isEmpty()) throw new ApiError(422, "Please enter the Alipay account.");
        String phone = str(u.seed, "phone");
        String[] sent = codes.get(phone);
        if (code == null || sent == null || !sent[0].equals(code.trim()) || Long.parseLong(sent[1]) < clock.instant().getEpochSecond()) {
            throw new ApiError(422, "Wrong or expired verification code.");
        }
        codes.remove(phone);
        u.alipay = account.trim();
        payTasks(u, 2, true);
        return "Alipay account bound.";
    }

    /** POST api/v2/verifycodes (member: the phone must be a user's) and api/v2/verifycodes/register (it must not). */
    synchronized String sendCode(String phone, boolean member) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(422, "Please enter a valid phone number.");
        boolean known = !usersByPhone(List.of(phone)).isEmpty();
        if (member && !known) throw new ApiError(422, "No account uses this phone number.");
        if (!member && known) throw new ApiError(422, "This phone number is already registered.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(clock.instant().getEpochSecond() + num(seed, "verify_code_ttl", 600))});
        System.out.println("stand-in server: verification code for " + phone + " is " + code);
        return "Verification code sent.";
    }

    /** Uses up the code sent to the phone; 422 when it is wrong or expired. */
    synchronized void useCode(String phone, String code) {
        String[] sent = phone == null ? null : codes.get(phone);
        if (code == null || sent == null || !sent[0].equals(code.trim()) || Long.parseLong(sent[1]) < clock.instant().getEpochSecond()) {
            throw new ApiError(422, "Wrong or expired verification code.");
        }
        codes.remove(phone);
    }

    /** The phone a still valid code was sent to, or null. */
    synchronized String phoneWithCode(String code) {
        for (Map.Entry<String, String[]> e : codes.entrySet()) {
            if (e.getValue()[0].equals(code) && Long.parseLong(e.getValue()[1]) >= clock.instant().getEpochSecond()) return e.getKey();
        }
        return null;
    }

    /** The last unused code sent to the phone (for tests; there is no SMS). */
    synchronized String sentCode(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** GET api/v2/users?phone=...: the users with these phones (UserInfoBean list). */
    synchronized JsonArray usersByPhone(List<String> phones) {
        JsonArray list = new JsonArray();
        for (User u : users) if (phones.contains(str(u.seed, "phone"))) list.add(userJson(u));
        return list;
    }

    // ---- pension log, payouts ----

    /** Pays a reward: currency_type_id 3 or 4 into pension (logged), any other into food stamps. */
    private void pay(User u, String name, long type, long amount) {
        if (type == 3 || type == 4) {
            u.pension += amount;
            log(u, name, 1, amount);
        } else {
            u.foodstamp += amount;
            Pensions.reward(this, u, 1, name, amount, null);
        }
    }

    /** Pays the tasks finished at this location (the limit ones while open); once=true marks them in u.finished. */
    private void payTasks(User u, int location, boolean once) {
        for (String list : LISTS) {
            if (list.equals("redenvelope") || list.equals("limit") && today().isAfter(limitLastDay)) continue;
            for (JsonElement e : tasks(list)) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "location", 0) != location || once && !u.finished.add(str(t, "id"))) continue;
                pay(u, str(t, "name"), num(t, "currency_type_id", 1), num(t, "amount", 0));
            }
        }
    }

    void log(User u, String name, int type, long amount) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("created_at", now());
        o.addProperty("type", type);
        o.addProperty("amount", amount);
        u.pensionLog.add(o);
    }

    private JsonObject texts(String section, String... keys) {
        JsonObject from = seed.getAsJsonObject(section), o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(from, k));
        return o;
    }

    private static JsonObject identity(String name, String idNo) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("id_no", idNo);
        return o;
    }

    static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    static JsonArray page(List<JsonObject> rows, String page, int size) {
        int p;
        try {
            p = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new ApiError(422, "page must be a number.");
        }
        if (p < 1) throw new ApiError(422, "page must be at least 1.");
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) list.add(rows.get(i).deepCopy());
        return list;
    }

    /** Thousandths as text with three decimals. */
    static String money(long amount) {
        return decimal(amount, 3);
    }

    private static String decimal(long value, int scale) {
        return java.math.BigDecimal.valueOf(value, scale).toPlainString();
    }

    String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String sha256(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) s.append(String.format("%02x", b));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
