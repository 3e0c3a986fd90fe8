/*
 * Stands in for the app's API server (its comment half): the dynamics (feeds) from the seed's
 * "feeds", their comments, likes on comments and replies to comments, all changed only through the
 * requests StandInServer hands here.
 *
 *   GET    api/v2/feeds/{id}   one dynamic. A dynamic's "letter" (seed: the id of the dynamic it forwards)
 *          is sent as "mLetter": that dynamic's author name, content and kind (dynamic_word, or
 *          dynamic_video with a video), or deleted when it is gone; its repostable_type and
 *          repostable_id (seed) send the attached item of the seed's "home_repostables" under the key
 *          the app reads (commodity, knowledge, infoBean, activitiesBean)
 *   GET    api/v2/feeds?type=recommended|newFollow|video&after=ID&limit=L   dynamics newest first, older
 *          than dynamic ID: all of them, those of the users the caller follows, or those with a video;
 *          each author's "follower" says whether the caller follows them; type=user&source=ID: the
 *          user's own dynamics
 *   PUT    api/v2/feeds/{id}/like, DELETE api/v2/feeds/{id}/unlike   {"message"}
 *   GET    api/v2/feeds/{id}/comments?order_type=1|2&page=N&limit=L   {"pinneds", "comments", "feed"}:
 *          pinned comments (page 1 only), then a page of the others, hottest (1) or newest (2) first
 *   POST   api/v2/feeds/{id}/comments     body, reply_user (0: nobody), comment_mark -> the stored comment
 *   DELETE api/v2/feeds/{id}/comments/{c} {"message"}; only the comment's writer may
 *   POST   api/v2/comments/{c}/like       {"like_count"}; a user's second like counts once
 *   GET    api/v2/comments/{c}/replies?page=N&limit=L   the replies, oldest first
 *   POST   api/v2/comments/{c}/replies    body -> {"message"}
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Feeds {

    private static final class Comment {
        long id, userId, replyTo;
        Long mark;
        String body, createdAt;
        long likes;
        boolean pinned;
        final Set<Long> likedBy = new HashSet<>();
        final List<Comment> replies = new ArrayList<>();
    }

    private static final class Feed {
        final JsonObject seed;
        final long id;
        final Set<Long> diggs = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();

        Feed(JsonObject seed) {
            this.seed = seed;
            id = seed.get("id").getAsLong();
        }
    }

    private final State state;
    private final List<Feed> feeds = new ArrayList<>();
    /** [follower, followed] pairs. */
    final List<long[]> follows = new ArrayList<>();
    private long lastCommentId;
    /** The items dynamics may carry, by repostable_type and id (seed "home_repostables"). */
    private final JsonObject repostables;

    Feeds(State state, JsonArray seed, JsonArray followSeed, JsonObject repostables) {
        this.state = state;
        this.repostables = repostables == null ? new JsonObject() : repostables;
        if (followSeed != null) {
            for (JsonElement e : followSeed) follows.add(new long[]{e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong()});
        }
        if (seed == null) return;
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject();
            Feed f = new Feed(o);
            if (o.has("diggs")) for (JsonElement id : o.getAsJsonArray("diggs")) f.diggs.add(id.getAsLong());
            if (o.has("comments")) for (JsonElement c : o.getAsJsonArray("comments")) f.comments.add(comment(c.getAsJsonObject()));
            feeds.add(f);
        }
    }

    private Comment comment(JsonObject o) {
        Comment c = new Comment();
        c.id = o.get("id").getAsLong();
        lastCommentId = Math.max(lastCommentId, c.id);
        c.userId = State.num(o, "user_id", 0);
        c.replyTo = State.num(o, "reply_to_user_id", 0);
        c.body = State.str(o, "body");
        c.createdAt = State.str(o, "created_at");
        c.likes = State.num(o, "like_count", 0);
        c.pinned = o.has("pinned") && o.get("pinned").getAsBoolean();
        if (o.has("replies")) for (JsonElement r : o.getAsJsonArray("replies")) c.replies.add(comment(r.getAsJsonObject()));
        return c;
    }

    /** Answers a request under api/v2/feeds/ or api/v2/comments/ (parts: the path's segments after api/v2). */
    synchronized Object route(String method, String[] parts, Map<String, String> params, State.User u) {
        if (parts[0].equals("feeds") && parts.length == 1 && method.equals("GET")) return feedList(params, u);
        if (parts[0].equals("feeds") && parts.length == 2 && method.equals("GET")) return feedJson(feed(parts[1]), u);
        if (parts[0].equals("feeds") && parts.length == 3 && (parts[2].equals("like") || parts[2].equals("unlike"))) {
            Feed f = feed(parts[1]);
            if (parts[2].equals("like") && method.equals("PUT")) f.diggs.add(u.id);
            else if (parts[2].equals("unlike") && method.equals("DELETE")) f.diggs.remove(u.id);
            else throw new State.ApiError(405, "Method not allowed.");
            JsonObject o = new JsonObject();
            o.addProperty("message", "OK.");
            return o;
        }
        if (parts[0].equals("feeds") && parts.length >= 3 && parts[2].equals("comments")) {
            Feed f = feed(parts[1]);
            if (parts.length == 3 && method.equals("GET")) return list(f, params, u);
            if (parts.length == 3 && method.equals("POST")) return json(send(f, params, u), u);
            if (parts.length == 4 && method.equals("DELETE")) return delete(f, parts[3], u);
        } else if (parts[0].equals("comments") && parts.length == 3) {
            Comment c = find(parts[1]);
            if (parts[2].equals("like") && method.equals("POST")) {
                if (c.likedBy.add(u.id)) c.likes++;
                JsonObject o = new JsonObject();
                o.addProperty("like_count", c.likes);
                return o;
            }
            if (parts[2].equals("replies") && method.equals("GET")) {
                JsonArray list = new JsonArray();
                int limit = number(params.get("limit"), 15), page = number(params.get("page"), 1);
                for (int i = (page - 1) * limit; i >= 0 && i < Math.min(c.replies.size(), page * limit); i++) list.add(json(c.replies.get(i), u));
                return list;
            }
            if (parts[2].equals("replies") && method.equals("POST")) {
                Comment r = newComment(params.get("body"), u, c.userId, null);
                c.replies.add(r);
                JsonObject o = new JsonObject();
                o.addProperty("message", "Replied.");
                return o;
            }
        }
        throw new State.ApiError(404, "Not found.");
    }

    /** The likes on the dynamics of this user. */
    synchronized long likesOf(long userId) {
        long likes = 0;
        for (Feed f : feeds) if (State.num(f.seed, "user_id", 0) == userId) likes += f.diggs.size();
        return likes;
    }

    private JsonArray feedList(Map<String, String> params, State.User u) {
        String type = params.getOrDefault("type", "recommended");
        long after = number(params.get("after"), 0);
        int limit = number(params.get("limit"), 15);
        List<Feed> list = new ArrayList<>();
        for (Feed f : feeds) {
            long author = State.num(f.seed, "user_id", 0);
            boolean inList = type.equals("recommended")
                    || (type.equals("video") && f.seed.has("video"))
                    || (type.equals("newFollow") && follows.stream().anyMatch(p -> p[0] == u.id && p[1] == author))
                    || (type.equals("user") && author == number(params.get("source"), 0));
            if (inList && (after <= 0 || f.id < after)) list.add(f);
        }
        list.sort(Comparator.comparingLong((Feed f) -> f.id).reversed());
        JsonArray page = new JsonArray();
        for (int i = 0; i < Math.min(limit, list.size()); i++) page.add(feedJson(list.get(i), u));
        return page;
    }

    private JsonObject feedJson(Feed f, State.User u) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "feed_mark", "user_id", "feed_content", "created_at", "feed_view_count", "feed_share_count", "video"}) {
            if (f.seed.has(key)) o.add(key, f.seed.get(key).deepCopy());
        }
        if (o.has("video")) {
            JsonObject video = o.getAsJsonObject("video");
            JsonObject cover = new JsonObject();
            cover.add("url", f.seed.has("cover") ? f.seed.get("cover") : com.google.gson.JsonNull.INSTANCE);
            video.add("cover", cover);
        }
        o.addProperty("feed_comment_count", f.comments.size());
        o.addProperty("feed_digg_count", f.diggs.size());
        o.addProperty("has_digg", f.diggs.contains(u.id));
        long author = State.num(f.seed, "user_id", 0);
        JsonObject user = state.userJson(state.userById(author));
        user.addProperty("follower", follows.stream().anyMatch(p -> p[0] == u.id && p[1] == author));
        o.add("user", user);
        if (f.seed.has("letter")) o.add("mLetter", letter(f.seed.getAsJsonObject("letter").get("id").getAsString()));
        String type = State.str(f.seed, "repostable_type");
        JsonObject items = type == null ? null : repostables.getAsJsonObject(type);
        JsonObject item = items == null ? null : items.getAsJsonObject(State.str(f.seed, "repostable_id"));
        if (item != null) {
            o.addProperty("repostable_type", type);
            o.add("repostable_id", f.seed.get("repostable_id"));
            o.add(type.equals("mall_commodities") ? "commodity" : type.equals("infos") ? "infoBean"
                    : type.equals("events") ? "activitiesBean" : type, item.deepCopy());
        }
        return o;
    }

    /** The forwarded dynamic as the forwarding one shows it. */
    private JsonObject letter(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "feeds");
        Feed original = feeds.stream().filter(f -> String.valueOf(f.id).equals(id)).findFirst().orElse(null);
        o.addProperty("deleted", original == null);
        if (original != null) {
            o.addProperty("name", State.str(state.userById(State.num(original.seed, "user_id", 0)).seed, "name"));
            o.addProperty("content", State.str(original.seed, "feed_content"));
            o.addProperty("dynamic_type", original.seed.has("video") ? "dynamic_video" : "dynamic_word");
        }
        return o;
    }

    private JsonObject list(Feed f, Map<String, String> params, State.User u) {
        int limit = number(params.get("limit"), 15), page = number(params.get("page"), 1);
        List<Comment> rest = new ArrayList<>();
        JsonArray pinneds = new JsonArray(), comments = new JsonArray();
        for (Comment c : f.comments) {
            if (c.pinned) {
                if (page == 1) pinneds.add(json(c, u));
            } else {
                rest.add(c);
            }
        }
        Comparator<Comment> newest = Comparator.comparing((Comment c) -> c.createdAt).thenComparingLong(c -> c.id).reversed();
        rest.sort("2".equals(params.get("order_type")) ? newest
                : Comparator.comparingLong((Comment c) -> c.likes).reversed().thenComparing(newest));
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(rest.size(), page * limit); i++) comments.add(json(rest.get(i), u));
        JsonObject feed = new JsonObject();
        feed.addProperty("id", f.id);
        feed.add("feed_mark", f.seed.get("feed_mark"));
        feed.addProperty("feed_comment_count", f.comments.size());
        feed.addProperty("feed_digg_count", f.diggs.size());
        feed.add("feed_view_count", f.seed.get("feed_view_count"));
        feed.add("feed_share_count", f.seed.get("feed_share_count"));
        feed.addProperty("hot", f.comments.size() + f.diggs.size());
        feed.addProperty("has_digg", f.diggs.contains(u.id));
        JsonObject o = new JsonObject();
        o.add("pinneds", pinneds);
        o.add("comments", comments);
        o.add("feed", feed);
        return o;
    }

    private Comment send(Feed f, Map<String, String> params, State.User u) {
        long replyTo = number(params.get("reply_user"), 0);
        if (replyTo != 0) state.userById(replyTo);
        String mark = params.get("comment_mark");
        Long commentMark = mark == null || mark.isEmpty() ? null : Long.parseLong(mark);
        for (Comment c : f.comments) {
            if (commentMark != null && commentMark.equals(c.mark)) return c;
        }
        Comment c = newComment(params.get("body"), u, replyTo, commentMark);
        f.comments.add(c);
        return c;
    }

    private Comment newComment(String body, State.User u, long replyTo, Long mark) {
        if (body == null || body.trim().isEmpty()) throw new State.ApiError(422, "Please enter a comment.");
        Comment c = new Comment();
        c.id = ++lastCommentId;
        c.userId = u.id;
        c.replyTo = replyTo;
        c.mark = mark;
        c.body = body.trim();
        c.createdAt = LocalDateTime.now(Clock.systemUTC()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return c;
    }

    private JsonObject delete(Feed f, String id, State.User u) {
        Comment c = find(id);
        if (c.userId != u.id) throw new State.ApiError(403, "You can only delete your own comments.");
        f.comments.remove(c);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Deleted.");
        return o;
    }

    private JsonObject json(Comment c, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("comment_mark", c.mark);
        o.addProperty("user_id", c.userId);
        o.addProperty("reply_to_user_id", c.replyTo);
        o.addProperty("comment_content", c.body);
        o.addProperty("created_at", c.createdAt);
        o.addProperty("like_count", c.likes);
        o.addProperty("is_like", c.likedBy.contains(u.id) ? 1 : 0);
        o.addProperty("new_reply_count", c.replies.size());
        o.add("commentUser", state.userJson(state.userById(c.userId)));
        if (c.replyTo != 0) o.add("replyUser", state.userJson(state.userById(c.replyTo)));
        return o;
    }

    private Feed feed(String id) {
        for (Feed f : feeds) if (String.valueOf(f.id).equals(id)) return f;
        throw new State.ApiError(404, "No such dynamic.");
    }

    private Comment find(String id) {
        for (Feed f : feeds) {
            for (Comment c : f.comments) {
                if (String.valueOf(c.id).equals(id)) return c;
                for (Comment r : c.replies) if (String.valueOf(r.id).equals(id)) return r;
            }
        }
        throw new State.ApiError(404, "No such comment.");
    }

    private static int number(String value, int def) {
        try {
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new State.ApiError(422, "Not a number: " + value);
        }
    }
}
