/*
 * Stands in for the app's API server (its wallet half): the wallet balance, which is the user's
 * pension balance kept by State, its reward lists, the withdrawal options and the withdrawals to
 * Alipay, seeded from the seed's "wallet" and changed only through the requests StandInServer
 * hands here. Option amounts and the fee are whole yuan; balances and records are in thousandths.
 *
 *   GET  api/v2/wallet                     WalletBean {"balance", "is_auth"}
 *   GET  api/v2/wallet/reward?type=1|2&page=N   List<RewardBean>: the user's own income (seeded rows
 *        and the pension credits State logs) or the rewards from friends, newest first
 *   GET  api/v2/wallet/options             ExtraOptionBean: options, member options, rules, bind and
 *        certification state, status 1 when the balance covers the smallest option, fee -1 while
 *        the first withdrawal is still free
 *   POST api/v2/wallet/withdraw/{id}       type=alipay -> {"message"}: takes the option's amount
 *        (the fee comes out of it) from the balance and records it; refused when no Alipay account
 *        is bound, above the balance, below the option's card level or a used new-user option
 *   GET  api/v2/wallet/withdraw-list?page=N    List<ExtraRecordBean>, newest first
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Wallet {

    private final State state;
    private final JsonObject seed;
    private final int pageSize;
    /** user id -> withdrawals (ExtraRecordBean JSON plus "option_id"), oldest first. */
    private final Map<Long, List<JsonObject>> withdrawals = new HashMap<>();

    Wallet(State state, JsonObject seed) {
        this.state = state;
        this.seed = seed == null ? new JsonObject() : seed;
        pageSize = (int) State.num(this.seed, "page_size", 10);
    }

    /** Runs under State's lock, as the balance and the pension log are State's. */
    Object route(String method, String path, Map<String, String> params, State.User u) {
        synchronized (state) {
            return answer(method, path.split("/"), params, u);
        }
    }

    private Object answer(String method, String[] parts, Map<String, String> params, State.User u) {
        if (parts.length == 3 && method.equals("GET")) return wallet(u);
        if (parts.length == 4 && method.equals("GET")) {
            switch (parts[3]) {
                case "reward": return rewards(u, params.get("type"), params.get("page"));
                case "options": return options(u);
                case "withdraw-list": return State.page(State.reversed(records(u)), params.get("page"), pageSize);
                default: break;
            }
        }
        if (parts.length == 5 && parts[3].equals("withdraw") && method.equals("POST")) {
            return withdraw(u, parts[4], params.get("type"));
        }
        throw new State.ApiError(404, "Not found.");
    }

    private JsonObject wallet(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", u.pension);
        o.addProperty("is_auth", u.certified ? 1 : 0);
        return o;
    }

    private JsonArray rewards(State.User u, String type, String page) {
        if (!"1".equals(type) && !"2".equals(type)) throw new State.ApiError(422, "type must be 1 or 2.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array("rewards")) {
            JsonObject r = e.getAsJsonObject();
            if (State.num(r, "user_id", 0) == u.id && type.equals(State.str(r, "type"))) rows.add(reward(r));
        }
        if (type.equals("1")) {
            for (JsonObject log : u.pensionLog) if (State.num(log, "type", 0) == 1) rows.add(reward(log));
        }
        rows.sort((a, b) -> State.str(b, "created_at").compareTo(State.str(a, "created_at")));
        return State.page(rows, page, pageSize);
    }

    private static JsonObject reward(JsonObject from) {
        JsonObject o = new JsonObject();
        o.addProperty("reward_name", from.has("reward_name") ? State.str(from, "reward_name") : State.str(from, "name"));
        o.addProperty("amount", State.num(from, "amount", 0));
        o.addProperty("created_at", State.str(from, "created_at"));
        o.addProperty("mark", "+");
        return o;
    }

    private JsonObject options(State.User u) {
        JsonObject o = new JsonObject();
        long min = Long.MAX_VALUE;
        JsonArray list = new JsonArray(), member = new JsonArray();
        for (JsonElement e : array("options")) {
            JsonObject opt = e.getAsJsonObject();
            if (State.num(opt, "is_new_exclusive", 0) == 1 && used(u, State.str(opt, "id"))) continue;
            list.add(opt.deepCopy());
            min = Math.min(min, State.num(opt, "amount", 0));
        }
        for (JsonElement e : array("member_options")) member.add(e.deepCopy());
        boolean allowed = u.pension >= min * 1000;
        o.addProperty("status", allowed ? 1 : 0);
        o.addProperty("status_tip", allowed ? null : State.str(seed, "status_tip"));
        o.addProperty("fee", records(u).isEmpty() ? -1 : State.num(seed, "fee", 0));
        o.addProperty("precaution", State.str(seed, "precaution"));
        o.addProperty("text", State.str(seed, "text"));
        o.add("list", list);
        o.add("belong_member", member);
        o.addProperty("is_bind", u.alipay == null ? 0 : 1);
        o.addProperty("is_certification", u.certified ? 1 : 0);
        return o;
    }

    private JsonObject withdraw(State.User u, String id, String type) {
        if (!"alipay".equals(type)) throw new State.ApiError(422, "Only withdrawals to Alipay are supported.");
        JsonObject opt = option(id);
        if (u.alipay == null) throw new State.ApiError(422, "Please bind an Alipay account first.");
        if (State.num(opt, "is_new_exclusive", 0) == 1 && used(u, id)) throw new State.ApiError(422, "This option is for new users only and has been used.");
        long level = State.num(state.pensionCard(u), "pension_level_int", 0);
        if (level < State.num(opt, "level", 0)) throw new State.ApiError(422, "Your pension card level is too low for this option.");
        long yuan = State.num(opt, "amount", 0), amount = yuan * 1000;
        if (amount > u.pension) throw new State.ApiError(422, "Not enough balance for this withdrawal.");
        long fee = records(u).isEmpty() ? 0 : State.num(seed, "fee", 0);
        u.pension -= amount;
        state.log(u, State.str(seed, "withdraw_name"), 2, amount);
        JsonObject r = new JsonObject();
        r.addProperty("amount", amount);
        r.addProperty("fee", fee > 0 ? String.format(State.str(seed, "fee_text"), fee) : "");
        r.addProperty("created_at", state.now());
        r.addProperty("status_name", State.str(seed, "status_name"));
        r.addProperty("symbol", "-");
        r.addProperty("option_id", id);
        records(u).add(r);
        JsonObject message = new JsonObject();
        message.addProperty("message", "Withdrawal of " + yuan + " yuan to " + u.alipay + " submitted, " + (yuan - fee) + " yuan to arrive.");
        return message;
    }

    private JsonObject option(String id) {
        for (String key : new String[]{"options", "member_options"}) {
            for (JsonElement e : array(key)) if (id.equals(State.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new State.ApiError(404, "No such withdrawal option.");
    }

    private boolean used(State.User u, String optionId) {
        for (JsonObject r : records(u)) if (optionId.equals(State.str(r, "option_id"))) return true;
        return false;
    }

    private List<JsonObject> records(State.User u) {
        return withdrawals.computeIfAbsent(u.id, k -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array("withdrawals")) {
                JsonObject r = e.getAsJsonObject();
                if (State.num(r, "user_id", 0) == u.id) rows.add(r.deepCopy());
            }
            return rows;
        });
    }

    private JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }
}
