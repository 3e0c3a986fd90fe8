/*
 * Stands in for the app's API server (its notice and recommend half): the system notices and the
 * recommend centre's apps from the seed's "notices_and_apps" (notice_page_size, notices,
 * app_page_size, apps), paged as the app asks.
 *
 *   GET api/v2/message/list?page=N   List<NoticeBean>, newest first (notice_page_size a page)
 *   GET api/v2/apps?page=N           List<RecommendCenterBean>, hot apps first, then seed order
 *                                    (app_page_size a page)
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Invite {

    private final List<JsonObject> notices = new ArrayList<>();
    private final List<JsonObject> apps = new ArrayList<>();
    private final int noticePageSize, appPageSize;

    Invite(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("notices")) notices.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("apps")) apps.add(e.getAsJsonObject());
        notices.sort(Comparator.comparing((JsonObject n) -> State.str(n, "created_at")).reversed());
        apps.sort(Comparator.comparing((JsonObject a) -> State.num(a, "is_hot", 0)).reversed());
        noticePageSize = (int) State.num(seed, "notice_page_size", 10);
        appPageSize = (int) State.num(seed, "app_page_size", 15);
    }

    /** The answer to a GET of path (one of the paths above). */
    synchronized JsonArray route(String path, String page) {
        return path.equals("api/v2/apps") ? State.page(apps, page, appPageSize) : State.page(notices, page, noticePageSize);
    }
}
