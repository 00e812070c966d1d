// Stand-in for the app's backend: notes and the catalogue they refer to. Publishing, editing,
// deleting, liking, collecting and commenting notes, and reading merchants, products, group-buys,
// topics, areas and places (PublishApiService, NoteApiService, MerchantDetailApiService,
// ProductDetailApiService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.State.num;
import static server.State.str;

final class NoteApi {
    private NoteApi() {}

    static void register(BackendServer s) {
        State st = s.state;
        String n = "business-learn-app/api/user/note/v1/";

        // ---- catalogue ----
        s.post(n + "productCategory/list", r -> {
            String shop = r.s("shopId"), name = r.s("name");
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.all("productCategories")) {
                if (shop != null && !shop.equals(str(c, "shopId")) || name != null && !str(c, "name").contains(name)) continue;
                out.add(m("id", str(c, "id"), "name", str(c, "name"), "subList", c.get("subList")));
            }
            return out;
        });
        s.get(n + "area/list/all", r -> st.all("areas"));
        s.post(n + "topic/list", r -> {
            String name = r.s("name");
            List<JsonObject> out = new ArrayList<>(st.all("topics"));
            if (name != null) out.removeIf(t -> !str(t, "name").contains(name));
            Map<String, Object> p = BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 20));
            return m("list", p.get("list"), "total", String.valueOf(out.size()));
        });
        BackendServer.Handler shops = r -> {
            double lat = r.d("lat"), lon = r.d("lon");
            String query = r.s("query");
            int area = r.i("areaId", 0), city = r.i("cityId", 0), maxDistance = r.i("distance", 0);
            // areaId and cityId may name a province, city or district of the area list (by its areaCode).
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject shop : st.all("merchants")) {
                if (query != null && !str(shop, "shopName").contains(query) && !str(shop, "shopAddress").contains(query)) continue;
                if (area != 0 && !inArea(st, area, shop) || city != 0 && !inArea(st, city, shop)) continue;
                Map<String, Object> item = shopItem(shop, lat, lon);
                if (maxDistance > 0 && lat != 0 && (double) item.get("distance") > maxDistance) continue;
                out.add(item);
            }
            if (lat != 0) out.sort(Comparator.comparingDouble(x -> (double) x.get("distance")));
            // sortType 1: best rated first, 2: highest commission rate first; otherwise nearest first
            int sort = r.i("sortType", 0);
            if (sort == 1) out.sort(Comparator.comparingDouble(x -> -(double) x.get("score")));
            if (sort == 2) out.sort(Comparator.comparingDouble(x -> -Double.parseDouble((String) x.get("promotionServiceRate"))));
            Map<String, Object> p = BackendServer.page(out, r.i("page", 1), r.i("size", 10));
            return m("list", p.get("list"), "total", (long) out.size());
        };
        s.post(n + "queryShopList", shops);
        s.post("business-learn-app/v2/api/shop/queryList", shops);
        s.post("business-learn-app/v2/api/shop/detail", r -> {
            JsonObject shop = st.need("merchants", "shopId", r.s("shopId"), "商家");
            return merchantDetail(st, shop, r.d("lat"), r.d("lon"));
        });
        s.post(n + "queryShopProduct", r -> {
            String shop = r.s("shopId"), cat = r.s("productCategoryId"), sort = r.s("sortColumns");
            boolean inStock = r.i("stockStatus", 1) == 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (shop != null && !shop.equals(str(p, "shopId")) || inStock && num(p, "stock") <= 0) continue;
                if (cat != null && !cat.equals(str(p, "categoryId")) && !categoryHas(st, cat, str(p, "categoryId"))) continue;
                out.add(productItem(st, p));
            }
            if ("sales".equals(sort)) out.sort(Comparator.comparingInt(x -> -(int) x.get("sales30")));
            if ("price".equals(sort)) out.sort(Comparator.comparingDouble(x -> (double) x.get("sellingPrice")));
            Map<String, Object> p = BackendServer.page(out, r.i("current", 1), r.i("size", 20));
            return m("list", p.get("list"), "total", out.size());
        });
        s.post("business-learn-app/v2/api/product/pageProduct", r -> {
            String shop = r.need("shopId");
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.all("products")) if (shop.equals(str(p, "shopId"))) out.add(productItem(st, p));
            return m("list", BackendServer.page(out, r.i("current", 1), r.i("size", 10)).get("list"));
        });
        s.get("business-learn-app/api/merchant/group-buy-products", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                boolean inGroup = st.all("groupBuys").stream().anyMatch(g -> g.getAsJsonArray("productIds").contains(p.get("productId")));
                if (inGroup) out.add(productItem(st, p));
            }
            return BackendServer.page(out, r.i("page", 1), r.i("pageSize", 10)).get("list");
        });
        s.post(n + "productDetail", r -> {
            JsonObject p = st.need("products", "productId", r.s("productId"), "商品");
            JsonObject shop = st.find("merchants", "shopId", str(p, "shopId"));
            Map<String, Object> item = productItem(st, p);
            Map<String, Object> detail = m("albumPicFileIdList", List.of(), "albumPicFileList", List.of(), "attrTypeList", List.of(),
                    "description", str(p, "description"), "name", str(p, "name"), "paramList", List.of(), "picFileId", 0,
                    "picFileUrl", str(p, "picFileUrl"), "productCategoryIdList", List.of(), "productCategoryList", List.of(),
                    "productCode", str(p, "productId"), "productId", str(p, "productId"), "productType", 1, "publishType", 1,
                    "rate", num(p, "rate"), "promotionPv", str(p, "promotionPv"), "sales", (int) num(p, "sales"), "sales30", (int) num(p, "sales"),
                    "sellingPrice", str(p, "sellingPrice"), "sellingPriceMax", str(p, "sellingPrice"), "shopId", str(p, "shopId"),
                    "skuId", str(p, "productId"), "sort", 0, "specMode", 0, "specSkuList", List.of(), "specTypeList", List.of(),
                    "stock", (int) num(p, "stock"), "tag", "", "promotionServiceRate", str(shop, "promotionServiceRate"),
                    "pointsServiceRate", str(shop, "pointsServiceRate"), "expectedEarnedCommission", item.get("expectedEarnedCommission"),
                    "expectedEarnedPv", str(p, "promotionPv"));
            return m("shopDetail", merchantDetail(st, shop, 0, 0), "productDetail", detail);
        });
        s.post("business-learn-app/o/api/hive/activity/queryShopPage", r -> {
            String shop = r.need("shopId");
            List<Object> out = new ArrayList<>();
            for (JsonObject g : st.all("groupBuys")) if (shop.equals(str(g, "shopId"))) out.add(groupItem(st, g));
            Map<String, Object> p = BackendServer.page(out, r.i("current", 1), r.i("size", 20));
            return m("list", p.get("list"), "total", out.size());
        });
        s.post("business-learn-app/o/api/hive/activity/detail", r -> groupDetail(st, st.need("groupBuys", "activityId", r.s("activityId"), "团购活动")));
        s.post("business-learn-app/o/api/hive/v1/mapLocation/listByKeyword", r -> {
            String[] at = r.s("location") == null ? new String[0] : r.s("location").split(",");
            double lon = at.length == 2 ? Double.parseDouble(at[0]) : 0, lat = at.length == 2 ? Double.parseDouble(at[1]) : 0;
            String kw = r.s("keywords");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject p : st.all("places")) {
                if (kw != null && !str(p, "name").contains(kw) && !str(p, "address").contains(kw)) continue;
                double d = lat == 0 ? 0 : distance(lat, lon, num(p, "latitude"), num(p, "longitude"));
                out.add(m("name", str(p, "name"), "address", str(p, "address"), "adcode", str(p, "adcode"),
                        "latitude", str(p, "latitude"), "longitude", str(p, "longitude"), "distance", d));
            }
            out.sort(Comparator.comparingDouble(x -> (double) x.get("distance")));
            return out;
        });

        // ---- notes ----
        s.post(n + "note/sendNote", r -> {
            State.Note note = new State.Note();
            note.id = st.nextId();
            note.authorId = r.user().id;
            note.createdAt = System.currentTimeMillis();
            fillNote(st, note, r.body);
            st.notes.put(note.id, note);
            return String.valueOf(note.id);
        });
        s.post(n + "note/updateNote/{id}", r -> {
            State.Note note = ownNote(st, r, r.var("id"));
            fillNote(st, note, r.body);
            note.status = 2;
            return String.valueOf(note.id);
        });
        s.post(n + "note/delete/{id}", r -> {
            State.Note note = ownNote(st, r, r.var("id"));
            st.notes.remove(note.id);
            st.comments.values().removeIf(c -> c.noteId == note.id);
            return true;
        });
        BackendServer.Handler noteDetail = r -> {
            State.Note note = note(st, r.var("id"));
            State.User u = r.user();
            if (note.status != 2 && !note.authorId.equals(u.id)) throw fail("笔记不存在或未公开");
            if (!note.authorId.equals(u.id)) { note.views++; note.viewTimes.add(System.currentTimeMillis()); }
            return noteDetail(st, note, u);
        };
        s.get(n + "get/{id}", noteDetail);
        s.post(n + "get/{id}", noteDetail);
        s.post(n + "queryReferenceInfo", r -> {
            JsonObject shop = r.s("merchantId") == null ? null : st.need("merchants", "shopId", r.s("merchantId"), "商家");
            return m("showTips", false, "message", "", "shopDetail", shop == null ? null : shopDetail(shop),
                    "productCustomerList", products(st, r.list("productIds")), "activityCustomerList", groups(st, r.list("activityIds")));
        });
        s.post(n + "myself/note/list", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Note note : newestFirst(st)) if (note.authorId.equals(r.user().id)) out.add(waterfall(st, note, r.user()));
            return BackendServer.page(out, r.i("current", 1), r.i("size", 10));
        });
        s.post("business-learn-app/o/api/v1/note/merchantNoteList", r -> {
            String shop = r.need("merchantId");
            List<Object> out = new ArrayList<>();
            for (State.Note note : newestFirst(st)) if (note.status == 2 && shop.equals(note.merchantId)) out.add(waterfall(st, note, r.user()));
            return BackendServer.page(out, r.i("current", 1), r.i("size", 10));
        });
        s.post(n + "note/likeNote", r -> mark(note(st, r.s("id")).likes, r.user(), !"false".equals(r.s("isLike"))));
        s.post(n + "note/unlikeNote", r -> mark(note(st, r.s("id")).likes, r.user(), false));
        s.post(n + "note/collectNote", r -> mark(note(st, r.s("id")).collects, r.user(), !"false".equals(r.s("isCollect"))));
        s.post(n + "note/uncollectNote", r -> mark(note(st, r.s("id")).collects, r.user(), false));
        s.post(n + "note/queryNoteOpt", r -> {
            State.Note note = ownNote(st, r, r.s("noteId"));
            List<Object[]> ops = new ArrayList<>();
            note.likes.forEach((uid, t) -> ops.add(new Object[]{uid, t, 0}));
            note.collects.forEach((uid, t) -> ops.add(new Object[]{uid, t, 1}));
            ops.sort(Comparator.comparingLong(o -> -(long) o[1]));
            List<Object> out = new ArrayList<>();
            for (Object[] o : ops) {
                State.User u = st.users.get((String) o[0]);
                out.add(m("author", m("userId", Long.parseLong(u.id), "userName", u.nickName, "userMobile", AccountApi.mask(u.mobile, 3, 4),
                        "picFileId", Long.parseLong(u.picFileId), "avatar", u.avatar, "status", 1, "isDaren", u.unlocked("PROMOTER"),
                        "roleLevel", MoneyApi.promoterLevel(st, u).get("level").getAsInt()), "optDate", State.time((long) o[1]), "optType", o[2]));
            }
            Map<String, Object> p = BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 10));
            return m("list", p.get("list"), "total", out.size());
        });

        // ---- comments ----
        s.post(n + "comment/addNoteComment", r -> {
            State.Note note = note(st, r.need("noteId"));
            if (note.status != 2) throw fail("笔记未公开，不能评论");
            String content = r.need("content").trim();
            if (content.length() > 500) throw fail("评论不能超过500字");
            State.Comment c = new State.Comment();
            c.id = st.nextId();
            c.noteId = note.id;
            c.userId = r.user().id;
            c.content = content;
            c.createdAt = System.currentTimeMillis();
            if (r.s("parentId") != null && !"0".equals(r.s("parentId"))) {  // the app sends 0 for a top-level comment
                State.Comment parent = st.comments.get(Long.parseLong(r.s("parentId")));
                if (parent == null || parent.noteId != note.id) throw fail("回复的评论不存在");
                c.parentId = parent.parentId != null ? parent.parentId : parent.id;
                c.replyUserId = r.s("replyUserId") != null ? r.s("replyUserId") : parent.userId;
            }
            st.comments.put(c.id, c);
            return c.id;
        });
        s.post(n + "comment/list", r -> {
            long noteId = note(st, r.need("noteId")).id;
            List<Object> out = new ArrayList<>();
            for (State.Comment c : st.comments.values()) {
                if (c.noteId != noteId || c.parentId != null) continue;
                List<Object> replies = replies(st, c.id, r.user());
                Map<String, Object> item = comment(st, c, r.user());
                item.put("children", m("list", replies.subList(0, Math.min(2, replies.size())), "total", replies.size()));
                out.add(item);
            }
            java.util.Collections.reverse(out);
            Map<String, Object> p = BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 10));
            return m("list", p.get("list"), "total", out.size());
        });
        s.post(n + "comment/replyList", r -> {
            List<Object> out = replies(st, Long.parseLong(r.need("parentId")), r.user());
            Map<String, Object> p = BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 10));
            return m("list", p.get("list"), "total", out.size());
        });
        s.post(n + "comment/likeNoteComment", r -> { comment(st, r.s("id")).likes.add(r.user().id); return null; });
        s.post(n + "comment/unlikeNoteComment", r -> { comment(st, r.s("id")).likes.remove(r.user().id); return null; });
    }

    // ---- notes ----

    static State.Note note(State st, String id) {
        State.Note note = null;
        try { note = id == null ? null : st.notes.get(Long.parseLong(id)); } catch (NumberFormatException ignored) { }
        if (note == null) throw BackendServer.fail("笔记不存在");
        return note;
    }

    private static State.Note ownNote(State st, BackendServer.Req r, String id) {
        State.Note note = note(st, id);
        if (!note.authorId.equals(r.user().id)) throw fail("只能操作自己的笔记");
        return note;
    }

    private static State.Comment comment(State st, String id) {
        State.Comment c = id == null ? null : st.comments.get(Long.parseLong(id));
        if (c == null) throw fail("评论不存在");
        return c;
    }

    private static Object mark(Map<String, Long> marks, State.User u, boolean on) {
        if (on) marks.putIfAbsent(u.id, System.currentTimeMillis()); else marks.remove(u.id);
        return null;
    }

    static List<State.Note> newestFirst(State st) {
        List<State.Note> out = new ArrayList<>(st.notes.values());
        out.sort(Comparator.comparingLong(x -> -x.createdAt));
        return out;
    }

    /** Reads a NotePublishRequest into the note; the merchant, products and group-buys must exist and belong together. */
    private static void fillNote(State st, State.Note note, JsonObject body) {
        String content = str(body, "content");
        if (content == null || content.isBlank()) throw fail("请填写笔记内容");
        if (str(body, "title") != null && str(body, "title").length() > 30) throw fail("标题不能超过30字");
        JsonArray res = body.has("resources") ? body.getAsJsonArray("resources") : new JsonArray();
        if (res.isEmpty()) throw fail("请至少上传一张图片");
        String merchant = str(body, "merchantId");
        if (merchant != null) st.need("merchants", "shopId", merchant, "商家");
        List<String> products = ids(body, "product", "productIds"), activities = ids(body, "groupon", "activityIds");
        for (String id : products) {
            if (!str(st.need("products", "productId", id, "商品"), "shopId").equals(merchant)) throw fail("商品不属于所选商家");
        }
        for (String id : activities) {
            if (!str(st.need("groupBuys", "activityId", id, "团购活动"), "shopId").equals(merchant)) throw fail("团购不属于所选商家");
        }
        note.title = str(body, "title");
        note.content = content;
        note.resources = res;
        note.merchantId = merchant;
        note.productIds = products;
        note.activityIds = activities;
        note.topics = new ArrayList<>();
        if (body.has("topics")) body.getAsJsonArray("topics").forEach(e -> note.topics.add(e.getAsString()));
        note.location = body.has("location") && body.get("location").isJsonObject() ? body.getAsJsonObject("location") : null;
        note.latitude = str(body, "latitude");
        note.longitude = str(body, "longitude");
    }

    private static List<String> ids(JsonObject body, String obj, String field) {
        List<String> out = new ArrayList<>();
        if (body.has(obj) && body.get(obj).isJsonObject() && body.getAsJsonObject(obj).has(field)) {
            body.getAsJsonObject(obj).getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static Map<String, Object> author(State st, String userId) {
        State.User a = st.users.get(userId);
        return m("avatar", a.avatar, "isDaren", a.unlocked("PROMOTER"), "interrelated", false, "isFollow", false, "status", 1,
                "userId", a.id, "userName", a.nickName, "userMobile", AccountApi.mask(a.mobile, 3, 4));
    }

    private static List<Object> resources(State.Note note) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : note.resources) {
            JsonObject r = e.getAsJsonObject();
            String id = str(r, "fileId");
            out.add(m("fileType", str(r, "fileType") == null ? "image" : str(r, "fileType"),
                    "fileId", id != null && id.matches("\\d+") ? Long.parseLong(id) : 0L, "url", str(r, "url")));
        }
        return out;
    }

    static int commentCount(State st, long noteId) {
        return (int) st.comments.values().stream().filter(c -> c.noteId == noteId).count();
    }

    private static Map<String, Object> noteDetail(State st, State.Note note, State.User u) {
        JsonObject shop = note.merchantId == null ? null : st.find("merchants", "shopId", note.merchantId);
        String address = note.location != null && str(note.location, "name") != null ? str(note.location, "name")
                : shop != null ? str(shop, "city") : "";
        Map<String, Object> info = m("id", String.valueOf(note.id), "avatar", st.users.get(note.authorId).avatar, "title", note.title,
                "content", note.content, "address", address, "createTime", State.day(note.createdAt), "location", note.location,
                "createFullTime", State.time(note.createdAt), "resources", resources(note), "likeCount", note.likes.size(),
                "collectCount", note.collects.size(), "commentCount", commentCount(st, note.id), "isLike", note.likes.containsKey(u.id),
                "isCollect", note.collects.containsKey(u.id), "status", note.status, "topics", note.topics, "merchantId", note.merchantId,
                "productIds", note.productIds, "activityIds", note.activityIds, "viewCount", note.views);
        return m("showTips", note.status != 2, "message", note.status == 1 ? "笔记审核中" : note.status == 3 ? "笔记未通过审核" : "",
                "noteVo", m("author", author(st, note.authorId), "infoVo", info), "shopDetail", shop == null ? null : shopDetail(shop),
                "productCustomerList", products(st, note.productIds), "activityCustomerList", groups(st, note.activityIds));
    }

    private static Map<String, Object> waterfall(State st, State.Note note, State.User viewer) {
        List<Object> res = resources(note);
        JsonObject first = note.resources.isEmpty() ? new JsonObject() : note.resources.get(0).getAsJsonObject();
        return m("id", String.valueOf(note.id), "title", note.title, "content", note.content,
                "coverImg", res.isEmpty() ? "" : ((Map<?, ?>) res.get(0)).get("url"),
                "coverImgWidth", first.has("width") ? first.get("width").getAsInt() : 0, "coverImgHeight", first.has("height") ? first.get("height").getAsInt() : 0,
                "likeCount", note.likes.size(), "isLike", viewer != null && note.likes.containsKey(viewer.id), "status", note.status,
                "author", author(st, note.authorId));
    }

    private static List<Object> replies(State st, long parentId, State.User viewer) {
        List<Object> out = new ArrayList<>();
        for (State.Comment c : st.comments.values()) {
            if (c.parentId == null || c.parentId != parentId) continue;
            Map<String, Object> item = comment(st, c, viewer);
            item.put("parBaseAuthorVO", authorVo(st, c.replyUserId));
            item.put("oneCommentId", parentId);
            out.add(item);
        }
        return out;
    }

    private static Map<String, Object> comment(State st, State.Comment c, State.User viewer) {
        State.Note note = st.notes.get(c.noteId);
        String province = nearestProvince(st, note);
        return m("id", c.id, "author", authorVo(st, c.userId), "userId", Long.parseLong(c.userId), "content", c.content,
                "authorType", c.userId.equals(note.authorId) ? "AUTHOR" : "USER", "ipProvince", province, "likeCount", c.likes.size(),
                "createTime", State.time(c.createdAt), "timestamp", c.createdAt, "isLike", viewer != null && c.likes.contains(viewer.id),
                "parentId", c.parentId);
    }

    private static Map<String, Object> authorVo(State st, String userId) {
        State.User u = userId == null ? null : st.users.get(userId);
        if (u == null) return null;
        return m("userId", Long.parseLong(u.id), "userName", u.nickName, "userMobile", AccountApi.mask(u.mobile, 3, 4),
                "picFileId", Long.parseLong(u.picFileId), "avatar", u.avatar, "status", 1, "isDaren", u.unlocked("PROMOTER"));
    }

    /** The province of the note's merchant, else of the seed place nearest to where it was written. */
    private static String nearestProvince(State st, State.Note note) {
        JsonObject shop = note.merchantId == null ? null : st.find("merchants", "shopId", note.merchantId);
        if (shop != null) return str(shop, "province");
        if (note.latitude == null || note.longitude == null) return "";
        double lat = Double.parseDouble(note.latitude), lon = Double.parseDouble(note.longitude), best = Double.MAX_VALUE;
        String province = "";
        for (JsonObject m : st.all("merchants")) {
            double d = distance(lat, lon, num(m, "shopLat"), num(m, "shopLng"));
            if (d < best) { best = d; province = str(m, "province"); }
        }
        return province;
    }

    // ---- catalogue shapes ----

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The app sends the area code of the city list (CityInfo.areaCode) as cityId: the shop lies in that province, city or district. */
    private static boolean inArea(State st, int code, JsonObject shop) {
        int id = code;
        for (JsonObject a : st.all("areas")) if ((int) num(a, "areaCode") == code) id = (int) num(a, "areaId");
        return id == (int) num(shop, "provinceId") || id == (int) num(shop, "cityId") || id == (int) num(shop, "areaId");
    }

    private static boolean categoryHas(State st, String parent, String child) {
        JsonObject c = st.find("productCategories", "id", parent);
        if (c == null) return false;
        for (JsonElement e : c.getAsJsonArray("subList")) if (child.equals(str(e.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private static Map<String, Object> shopItem(JsonObject shop, double lat, double lon) {
        return m("shopId", str(shop, "shopId"), "shopName", str(shop, "shopName"), "shopAddress", str(shop, "shopAddress"),
                "distance", lat == 0 ? 0.0 : distance(lat, lon, num(shop, "shopLat"), num(shop, "shopLng")),
                "shopLat", str(shop, "shopLat"), "shopLng", str(shop, "shopLng"), "logoPicUrl", str(shop, "logoPicUrl"),
                "facadePicUrl", str(shop, "facadePicUrl"), "industryName", str(shop, "industryName"), "onlineStatus", 1,
                "shopStatus", openNow(shop) ? "open" : "closed", "score", num(shop, "score"), "pvRate", num(shop, "pvRate"),
                "productRate", num(shop, "productRate"), "province", str(shop, "province"), "provinceId", (long) num(shop, "provinceId"),
                "city", str(shop, "city"), "cityId", (long) num(shop, "cityId"), "area", str(shop, "area"), "areaId", (long) num(shop, "areaId"),
                "pointsServiceRate", str(shop, "pointsServiceRate"), "promotionServiceRate", str(shop, "promotionServiceRate"));
    }

    private static boolean openNow(JsonObject shop) {
        String now = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
        return now.compareTo(str(shop, "businessTimeBegin")) >= 0 && now.compareTo(str(shop, "businessTimeEnd")) < 0;
    }

    private static Map<String, Object> merchantDetail(State st, JsonObject shop, double lat, double lon) {
        Map<String, Object> d = shopItem(shop, lat, lon);
        String hours = str(shop, "businessTimeBegin") + "-" + str(shop, "businessTimeEnd");
        // opening days as seven 0/1 flags, Monday first (the seed's openDays: 1 Monday .. 7 Sunday)
        String[] days = {"0", "0", "0", "0", "0", "0", "0"};
        for (JsonElement day : shop.getAsJsonArray("openDays")) days[day.getAsInt() - 1] = "1";
        long reviews = st.notes.values().stream().filter(x -> x.status == 2 && str(shop, "shopId").equals(x.merchantId)).count();
        d.putAll(m("businessRangeTimeStr", hours, "businessTimeBegin", str(shop, "businessTimeBegin"), "businessTimeEnd", str(shop, "businessTimeEnd"),
                "detailPics", shop.get("detailPics"), "favoriteCount", 0, "followersCount", 0, "isCollect", false, "scoreList", shop.get("scoreList"),
                "shopBizType", 1, "shopTime", m("allDay", 0, "allTime", 0, "dayRange", String.join(",", days), "timeRange", hours), "tel", str(shop, "tel"),
                "reviewCount", (int) reviews));
        d.put("provinceId", (int) num(shop, "provinceId"));
        d.put("cityId", (int) num(shop, "cityId"));
        d.put("areaId", (int) num(shop, "areaId"));
        return d;
    }

    private static Map<String, Object> shopDetail(JsonObject shop) {
        return m("shopAddress", str(shop, "shopAddress"), "shopName", str(shop, "shopName"), "facadePicUrl", str(shop, "facadePicUrl"),
                "logoPicUrl", str(shop, "logoPicUrl"), "shopId", str(shop, "shopId"), "pvRate", num(shop, "pvRate"), "score", num(shop, "score"),
                "province", str(shop, "province"), "city", str(shop, "city"), "area", str(shop, "area"),
                "productRate", (int) Math.round(num(shop, "productRate") * 100), "pointsServiceRate", str(shop, "pointsServiceRate"),
                "promotionServiceRate", str(shop, "promotionServiceRate"), "detailPics", shop.get("detailPics"));
    }

    private static String commission(double price, double ratePercent) {
        return String.format("%.2f", price * ratePercent / 100);
    }

    static Map<String, Object> productItem(State st, JsonObject p) {
        JsonObject shop = st.find("merchants", "shopId", str(p, "shopId"));
        int stock = (int) num(p, "stock");
        return m("productId", str(p, "productId"), "name", str(p, "name"), "sales", String.valueOf((int) num(p, "sales")),
                "rate", num(p, "rate"), "picFileUrl", str(p, "picFileUrl"), "soldCount", (int) num(p, "sales"),
                "address", str(shop, "area") + "｜" + str(shop, "shopName"), "sellingPrice", num(p, "sellingPrice"), "price", num(p, "price"),
                "productType", 1, "publishStatus", 1, "sales30", (int) num(p, "sales"), "sellingPriceMax", num(p, "sellingPrice"),
                "shopCartNum", 0, "shopId", str(p, "shopId"), "shopName", str(shop, "shopName"), "skuId", str(p, "productId"),
                "specMode", 0, "stock", stock, "stockStatus", stock > 0 ? 1 : 0, "promotionPv", str(p, "promotionPv"),
                "pointsServiceRate", str(shop, "pointsServiceRate"), "promotionServiceRate", str(shop, "promotionServiceRate"),
                "expectedEarnedCommission", commission(num(p, "sellingPrice"), num(p, "rate")));
    }

    private static List<Object> products(State st, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = st.find("products", "productId", id);
            if (p == null) continue;
            Map<String, Object> item = productItem(st, p);
            out.add(m("name", item.get("name"), "address", item.get("address"), "picFileUrl", item.get("picFileUrl"),
                    "productId", id, "rate", item.get("rate"), "sellingPrice", item.get("sellingPrice"),
                    "pointsServiceRate", item.get("pointsServiceRate"), "promotionServiceRate", item.get("promotionServiceRate")));
        }
        return out;
    }

    private static List<Object> groups(State st, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = st.find("groupBuys", "activityId", id);
            if (g != null) out.add(groupItem(st, g));
        }
        return out;
    }

    static Map<String, Object> groupItem(State st, JsonObject g) {
        JsonObject shop = st.find("merchants", "shopId", str(g, "shopId"));
        return m("productId", str(g, "activityId"), "activityPrice", num(g, "activityPrice"), "activityId", str(g, "activityId"),
                "name", str(g, "name"), "sales", String.valueOf((int) num(g, "sales")), "rate", num(g, "rate"), "picFileUrl", str(g, "picFileUrl"),
                "soldCount", (int) num(g, "sales"), "address", str(shop, "area") + "｜" + str(shop, "shopName"),
                "sellingPrice", num(g, "activityPrice"), "price", num(g, "price"), "shopName", str(shop, "shopName"),
                "promotionPv", String.format("%.1f", num(g, "activityPrice") * num(shop, "pvRate")),
                "pointsServiceRate", str(shop, "pointsServiceRate"), "promotionServiceRate", str(shop, "promotionServiceRate"),
                "expectedEarnedCommission", commission(num(g, "activityPrice"), num(g, "rate")), "serviceList", g.get("serviceList"));
    }

    private static Map<String, Object> groupDetail(State st, JsonObject g) {
        Map<String, Object> item = groupItem(st, g);
        List<Object> products = new ArrayList<>();
        for (JsonElement id : g.getAsJsonArray("productIds")) {
            JsonObject p = st.find("products", "productId", id.getAsString());
            products.add(m("activityId", str(g, "activityId"), "activityPrice", num(g, "activityPrice"), "count", "1", "id", str(p, "productId"),
                    "name", str(p, "name"), "picFileId", "0", "picFileUrl", str(p, "picFileUrl"), "price", String.valueOf(num(p, "price")),
                    "productId", str(p, "productId"), "productType", 1, "rate", num(p, "rate"), "skuId", str(p, "productId"),
                    "skuName", str(p, "name"), "status", 1, "stock", (int) num(p, "stock"), "unit", "份"));
        }
        String now = State.time(System.currentTimeMillis());
        boolean onSale = now.compareTo(str(g, "startTime")) >= 0 && now.compareTo(str(g, "endTime")) <= 0;
        return m("activityId", str(g, "activityId"), "activityPrice", num(g, "activityPrice"), "auditMessage", "", "auditStatus", 2,
                "auditTime", str(g, "startTime"), "description", str(g, "description"), "detailPicFileIds", "", "detailPicFileList", List.of(),
                "endTime", str(g, "endTime"), "name", str(g, "name"), "picFileId", "0", "picFileUrl", str(g, "picFileUrl"),
                "price", num(g, "price"), "priceType", 1, "primaryPicFileIds", "", "primaryPicFileList", List.of(m("url", str(g, "picFileUrl"))),
                "productList", products, "productGroupList", List.of(m("id", str(g, "activityId") + "-1", "activityId", str(g, "activityId"),
                        "groupName", "套餐内容", "selectCount", String.valueOf(products.size()), "selectRepeat", 0, "sort", "1",
                        "selectRequired", "1", "productList", products)),
                "productType", 2, "purchaseLimit", (int) num(g, "purchaseLimit"), "rate", num(g, "rate"), "rateLevel", 1,
                "sales", (int) num(g, "sales"), "serviceList", g.get("serviceList"), "shopId", str(g, "shopId"),
                "startTime", str(g, "startTime"), "status", onSale ? 1 : 2, "stock", (int) num(g, "stock"), "type", 1,
                "useTimeJson", m("startTime", str(g, "startTime"), "endTime", str(g, "endTime"), "limitDays", 0, "type", 1),
                "version", 1, "promotionPv", item.get("promotionPv"), "expectedEarnedPv", item.get("promotionPv"),
                "expectedEarnedCommission", item.get("expectedEarnedCommission"), "pointsServiceRate", item.get("pointsServiceRate"),
                "promotionServiceRate", item.get("promotionServiceRate"));
    }
}
