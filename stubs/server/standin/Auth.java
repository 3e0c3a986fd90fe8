/*
 * Stands in for the app's API server (its account half): the signed-in user's phone (binding a new
 * one with the code sent to it) and reports of content and users, kept per type. StandInServer hands
 * these paths here.
 *
 *   GET   api/v2/users/{id}         UserInfoBean of that user
 *   GET   api/v2/user/phone         PhoneInfoBean {"phone", "hidden_phone"}
 *   GET   api/v2/user/phone/check   CheckPhoneBean {"is_bind", "hidden_phone"}
 *   POST  api/v2/user/phone         phone, verifiable_code -> {"message"}: the code sent to that phone
 *                                   (verifycodes/register) binds it; a phone another user has is refused
 *   PATCH api/v2/user/phone         old_code (sent to the current phone), new_code (sent to the new one)
 *   POST  api/v2/reports/{type}/{id}   reason -> ReportResultBean {"id", "type", "message"}; type is
 *          feeds, comments, users, groups, goods, knowledges, chapters, news or activities; one report
 *          a user per item
 */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Auth {

    private static final List<String> REPORT_TYPES = Arrays.asList(
            "feeds", "comments", "users", "groups", "goods", "knowledges", "chapters", "news", "activities");

    private final State state;
    /** "type/id/userId" of every report made. */
    private final Set<String> reported = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();

    Auth(State state) {
        this.state = state;
    }

    Object route(String method, String path, Map<String, String> params, State.User u) {
        if (path.startsWith("users/") && method.equals("GET")) {
            try {
                return state.userJson(state.userById(Long.parseLong(path.substring("users/".length()))));
            } catch (NumberFormatException e) {
                throw new State.ApiError(404, "Not found.");
            }
        }
        if (path.startsWith("reports/")) {
            String[] parts = path.split("/");
            if (parts.length != 3 || !method.equals("POST")) throw new State.ApiError(404, "Not found.");
            return report(u, parts[1], parts[2], params.get("reason"));
        }
        switch (path + " " + method) {
            case "user/phone GET":
                return phoneInfo(u);
            case "user/phone/check GET": {
                JsonObject o = new JsonObject();
                o.addProperty("is_bind", State.str(u.seed, "phone") == null ? 0 : 1);
                o.addProperty("hidden_phone", hidden(State.str(u.seed, "phone")));
                return o;
            }
            case "user/phone POST":
                return StandInServer.message(rebind(u, params.get("phone"), params.get("verifiable_code")));
            case "user/phone PATCH":
                return StandInServer.message(change(u, params.get("old_code"), params.get("new_code")));
            default:
                throw new State.ApiError(404, "Not found.");
        }
    }

    private JsonObject phoneInfo(State.User u) {
        String phone = State.str(u.seed, "phone");
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("hidden_phone", hidden(phone));
        return o;
    }

    private String rebind(State.User u, String phone, String code) {
        synchronized (state) {
            if (phone == null || !phone.trim().matches("1\\d{10}")) throw new State.ApiError(422, "Please enter a valid phone number.");
            phone = phone.trim();
            if (state.usersByPhone(List.of(phone)).size() > 0) throw new State.ApiError(422, "This phone number is already registered.");
            state.useCode(phone, code);
            u.seed.addProperty("phone", phone);
            return "Phone number bound.";
        }
    }

    private String change(State.User u, String oldCode, String newCode) {
        synchronized (state) {
            String newPhone = newCode == null ? null : state.phoneWithCode(newCode.trim());
            if (newPhone == null || state.usersByPhone(List.of(newPhone)).size() > 0) {
                throw new State.ApiError(422, "Wrong or expired verification code for the new phone number.");
            }
            state.useCode(State.str(u.seed, "phone"), oldCode);
            state.useCode(newPhone, newCode);
            u.seed.addProperty("phone", newPhone);
            return "Phone number changed.";
        }
    }

    private synchronized JsonObject report(State.User u, String type, String id, String reason) {
        if (!REPORT_TYPES.contains(type)) throw new State.ApiError(404, "Not found.");
        long target;
        try {
            target = Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new State.ApiError(404, "Not found.");
        }
        if (reason == null || reason.trim().isEmpty()) throw new State.ApiError(422, "Please give a reason.");
        if (type.equals("users")) {
            if (target == u.id) throw new State.ApiError(422, "You cannot report yourself.");
            state.userById(target);
        }
        if (!reported.add(type + "/" + target + "/" + u.id)) throw new State.ApiError(422, "You have already reported this.");
        JsonObject o = new JsonObject();
        o.addProperty("id", reports.size() + 1);
        o.addProperty("type", type);
        o.addProperty("target", target);
        o.addProperty("user_id", u.id);
        o.addProperty("reason", reason.trim());
        reports.add(o);
        JsonObject answer = o.deepCopy();
        answer.addProperty("message", "Reported, thank you.");
        return answer;
    }

    private static String hidden(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
