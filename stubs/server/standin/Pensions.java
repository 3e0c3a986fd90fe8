/*
 * Stands in for the app's API server (its pension half): the food stamp rewards a user got, the
 * fixed-deposit periods, the deposits made and their receipts. Seeded from the seed's "pensions"
 * key, changed only through the requests StandInServer hands here and the rewards State pays.
 *
 *   GET  api/v2/pensions/foodstamp/reward?type=1|2&page=N   List<RewardBean>: the user's own food stamp
 *        rewards (1) or those got through invited friends (2), newest first, page_size a page
 *   GET  api/v2/pensions/regular    PensionFixedBean: the current balance, the lowest period minimum, the periods
 *   POST api/v2/pensions/deposit    id, amount (thousandths) -> {"message"}: moves the amount from the current
 *        balance into a fixed deposit of that period and writes a receipt; refuses below the period's
 *        minimum or above the balance
 *   GET  api/v2/pensions/receipt?page=N   List<PensionReceiptBean>, newest first, page_size a page
 *
 * A deposit's status is 1 once its expiry has passed; it is then paid back, with its income, into
 * the current balance (settle, also run before the my-pension and current-pension answers).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Pensions {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    private final JsonObject seed;

    Pensions(State state, JsonObject seed) {
        this.state = state;
        this.seed = seed;
        LocalDateTime now = LocalDateTime.parse(state.now(), TIME);
        for (JsonElement e : seed.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject();
            reward(state, state.userById(State.num(r, "user_id", 0)), (int) State.num(r, "type", 1), State.str(r, "name"),
                    State.num(r, "amount", 0), now.minusDays(State.num(r, "days_ago", 0)).format(TIME));
        }
        for (JsonElement e : seed.getAsJsonArray("deposits")) {
            JsonObject d = e.getAsJsonObject();
            State.User u = state.userById(State.num(d, "user_id", 0));
            u.deposits.add(receipt(period(State.str(d, "period")), State.num(d, "amount", 0), now.minusDays(State.num(d, "days_ago", 0))));
        }
        // Deposits that expired before the seed's day were paid back already.
        for (State.User u : state.allUsers()) settle(state, u, false);
    }

    Object route(String method, String path, Map<String, String> params, State.User u) {
        synchronized (state) {
            switch (path) {
                case "api/v2/pensions/foodstamp/reward":
                    return rewards(u, params.get("type"), params.get("page"));
                case "api/v2/pensions/regular":
                    return fixed(u);
                case "api/v2/pensions/deposit":
                    return deposit(u, params.get("id"), params.get("amount"));
                case "api/v2/pensions/receipt":
                    settle(state, u, true);
                    return State.page(newestFirst(u.deposits), params.get("page"), pageSize());
                default:
                    throw new State.ApiError(404, "Not found.");
            }
        }
    }

    /** Records a food stamp reward (type 1: the user's own, 2: got through a friend) in the user's reward list. */
    static void reward(State state, State.User u, int type, String name, long amount, String at) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("name", name);
        r.addProperty("reward_name", name);
        r.addProperty("amount", amount);
        r.addProperty("mark", "+");
        r.addProperty("currency_name", state.stampName());
        r.addProperty("created_at", at == null ? state.now() : at);
        u.stampRewards.add(r);
    }

    /** Marks each deposit whose expiry has passed as expired and (pay) pays it back, with its income, into the current balance. */
    static void settle(State state, State.User u, boolean pay) {
        String now = state.now();
        for (JsonObject d : u.deposits) {
            if (d.has("settled") || State.str(d, "expired_time").compareTo(now) > 0) continue;
            d.addProperty("status", 1);
            d.addProperty("settled", true);
            if (!pay) continue;
            long back = State.num(d, "amount", 0) + Math.round(d.get("income").getAsDouble());
            u.pension += back;
            state.log(u, State.str(d, "name"), 1, back);
        }
    }

    /** The amount still in unexpired fixed deposits. */
    static long locked(State.User u) {
        long sum = 0;
        for (JsonObject d : u.deposits) if (!d.has("settled")) sum += State.num(d, "amount", 0);
        return sum;
    }

    private JsonArray rewards(State.User u, String type, String page) {
        if (!"1".equals(type) && !"2".equals(type)) throw new State.ApiError(422, "type must be 1 or 2.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : u.stampRewards) if (String.valueOf(State.num(r, "type", 1)).equals(type)) rows.add(r);
        return State.page(newestFirst(rows), page, pageSize());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject r) -> State.str(r, "created_at")).reversed());
        return sorted;
    }

    private JsonObject fixed(State.User u) {
        settle(state, u, true);
        JsonObject o = new JsonObject();
        long min = Long.MAX_VALUE;
        JsonArray options = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject(), opt = new JsonObject();
            min = Math.min(min, State.num(p, "min_amount", 0));
            for (String k : new String[]{"id", "name", "description", "content", "is_hot", "is_open"}) opt.add(k, p.get(k));
            options.add(opt);
        }
        o.addProperty("pension_balance", u.pension);
        o.addProperty("min_amount", min == Long.MAX_VALUE ? 0 : min);
        o.add("options", options);
        return o;
    }

    private JsonObject deposit(State.User u, String id, String amountText) {
        JsonObject period = period(id);
        long amount;
        try {
            amount = Long.parseLong(amountText == null ? "" : amountText.trim());
        } catch (NumberFormatException e) {
            throw new State.ApiError(422, "Please enter the amount.");
        }
        settle(state, u, true);
        long min = State.num(period, "min_amount", 0);
        if (amount <= 0 || amount < min) {
            throw new State.ApiError(422, "The least for " + State.str(period, "name") + " is " + State.money(min) + ".");
        }
        if (amount > u.pension) throw new State.ApiError(422, "Not enough current pension.");
        JsonObject r = receipt(period, amount, LocalDateTime.parse(state.now(), TIME));
        u.pension -= amount;
        u.deposits.add(r);
        state.log(u, State.str(r, "name"), 2, amount);
        return StandInServer.message("Deposited " + State.money(amount) + " for " + State.str(period, "name") + ".");
    }

    /** A receipt (PensionReceiptBean) of a deposit made at the given time. */
    private JsonObject receipt(JsonObject period, long amount, LocalDateTime at) {
        long days = State.num(period, "days", 1), rate = State.num(period, "rate", 0);
        JsonObject r = new JsonObject();
        r.addProperty("name", State.str(seed, "deposit_name") + " " + State.str(period, "name"));
        r.addProperty("amount", amount);
        r.addProperty("annual_interest_rate", rate);
        r.addProperty("deadline", days);
        // rate is in thousandths of a percent a year.
        r.addProperty("income", Math.floor(amount * (rate / 100000.0) * days / 365));
        r.addProperty("created_at", at.format(TIME));
        r.addProperty("expired_time", at.plusDays(days).format(TIME));
        r.addProperty("status", 0);
        return r;
    }

    private JsonObject period(String id) {
        for (JsonElement e : seed.getAsJsonArray("periods")) {
            if (State.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new State.ApiError(404, "No such deposit period.");
    }

    private int pageSize() {
        return (int) State.num(seed, "page_size", 10);
    }
}
