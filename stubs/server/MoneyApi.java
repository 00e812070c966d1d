// Stand-in for the app's backend: money, promotion and the rest. Commission, points, settlement
// signing and bank cards; promoter and agent levels, agent binding, invitations and statistics;
// messages, banners, agreements, rich text, splash, app version and the CRM pages
// (FinanceCenterApiService, ReceivingAccountApiService, PromotionPointsApiService,
// IncomeDetailApiService, TalentApiService, TalentLevelApiService, TalentAgentApiService,
// InviteApiService, StatisticsApiService, MessageApiService, RichTextApiService, ConfigApiService,
// AppUpdateApiService, MainApiService, MainTabApiService).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.State.num;
import static server.State.str;

final class MoneyApi {
    private MoneyApi() {}

    static void register(BackendServer s) {
        State st = s.state;
        String api = "business-learn-app/api/", v2 = "business-learn-app/v2/api/";

        // ---- configuration and content ----
        s.get("business-learn-app/o/v2/api/agreement/getAgreementMap", r -> st.seed.get("agreements"));
        s.get("app/splash", r -> st.seed.get("splash"));
        s.post("banner/json", r -> str(st.seed.getAsJsonObject("appVersion"), "version"));
        s.post("business-learn-app/o/api/banner/list", r -> st.all("banners"));
        s.get("business-learn-app/o/api/banner/richText/{richTextId}", r -> st.need("richTexts", "id", r.var("richTextId"), "内容"));
        s.post("wd-aggregate/app/version/plat/query/v1", r -> {
            JsonObject latest = st.seed.getAsJsonObject("appVersion");
            int current;
            try { current = Integer.parseInt(r.need("versionCode")); } catch (NumberFormatException e) { throw fail("versionCode 格式错误"); }
            return latest.get("versionCode").getAsInt() > current ? latest : null;
        });
        s.get(api + "user/settlement/sign/status", r -> m("signed", r.user().settlementSigned, "status", r.user().settlementSigned ? 1 : 0));
        s.get(api + "user/settlement/sign/notification", r -> {
            State.User u = r.user();
            boolean show = !u.settlementSigned && !u.settlementNotified && balance(st, u) > 0;
            u.settlementNotified |= show;
            return m("show", show, "needNotify", show, "signed", u.settlementSigned);
        });
        s.get(api + "user/bankAccount/count", r -> m("count", r.user().cards.size()));
        s.get(api + "promotionAgent/scanButtonStatus", r -> {
            State.User u = r.user();
            boolean show = r.session.source == 1 && u.agentId == null && !u.unlocked("PROMOTER_AGENT");
            return m("show", show, "status", show ? 1 : 0);
        });
        s.post(v2 + "user/userProperty", r -> m("availableChiobeans", money(balance(st, r.user())), "pv", money(points(st, r.user()))));

        // ---- messages ----
        s.get(api + "user/message/unread/check", r -> m("hasUnread", unread(st, r.user(), null) > 0, "unreadCount", unread(st, r.user(), null)));
        s.get(api + "user/message/type/list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : st.all("messageTypes")) {
                JsonObject last = messages(st, r.user(), str(t, "type")).stream().findFirst().orElse(null);
                out.add(m("type", str(t, "type"), "name", str(t, "name"), "unread", unread(st, r.user(), str(t, "type")),
                        "message", last == null ? null : m("title", str(last, "title"), "createTime", str(last, "createTime"), "createTimestamp", stamp(last))));
            }
            return out;
        });
        s.post(api + "user/message/listByType", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject msg : messages(st, r.user(), r.need("type"))) {
                out.add(m("messageId", str(msg, "messageId"), "title", str(msg, "title"), "subTitle", str(msg, "subTitle"),
                        "createTime", str(msg, "createTime"), "icon", str(msg, "icon"), "createTimestamp", stamp(msg),
                        "isRead", r.user().readMessages.contains(str(msg, "messageId")), "proceeds", msg.get("proceeds"),
                        "innerPage", msg.get("innerPage")));
            }
            return BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 20));
        });
        s.post(api + "user/message/readAll", r -> {
            for (JsonObject msg : messages(st, r.user(), r.s("type"))) r.user().readMessages.add(str(msg, "messageId"));
            return null;
        });
        s.post(api + "user/message/read", r -> {
            for (String id : r.list("idList")) {
                st.need("messages", "messageId", id, "消息");
                r.user().readMessages.add(id);
            }
            return null;
        });
        s.get(api + "user/message/detail/{messageId}", r -> {
            JsonObject msg = st.need("messages", "messageId", r.var("messageId"), "消息");
            r.user().readMessages.add(str(msg, "messageId"));
            return m("messageId", str(msg, "messageId"), "title", str(msg, "title"), "subTitle", str(msg, "subTitle"),
                    "createTimestamp", stamp(msg), "text", str(msg, "text"));
        });

        // ---- CRM ----
        s.get(api + "user/crm/userInfo", r -> {
            if (r.session.source != 2) throw fail("当前身份不是商务");
            State.User u = r.user();
            return m("fullName", u.fullName, "jobNumber", u.jobNumber, "mobileNumber", u.mobile);
        });
        s.get(api + "user/crm/userCenter", r -> {
            State.User u = r.user();
            return m("userInfo", AccountApi.userInfo(st, u, r.session.source),
                    "messageStatusResponse", m("data", m("hasUnread", unread(st, u, null) > 0), "success", true, "message", ""),
                    "studyStatsResponse", m("data", StudyApi.studyStats(u), "success", true, "message", ""),
                    "unlockedRolesResponse", m("data", StudyApi.unlocked(st, u, r.session.source).get("availableRoles"), "success", true, "message", ""));
        });

        // ---- promoter (talent) centre ----
        s.post(v2 + "promoterCenter/statistic", r -> {
            State.User u = r.user();
            int notes = 0, likes = 0, comments = 0, views = 0;
            for (State.Note n : st.notes.values()) {
                if (!n.authorId.equals(u.id) || n.status != 2) continue;
                notes++;
                likes += n.likes.size();
                views += n.views;
                comments += NoteApi.commentCount(st, n.id);
            }
            List<State.Payment> pays = payments(u, null, null);
            return m("commissionPv", money(points(st, u)), "examineCommission", money(unsettledPoints(st, u)), "fansCount", "0", "followCount", "0",
                    "lastSettlementAmount", money(pays.isEmpty() ? 0 : pays.get(0).amount), "likeCount", String.valueOf(likes), "notesBrowseCount", String.valueOf(views),
                    "notesCommentsNum", String.valueOf(comments), "notesCount", String.valueOf(notes), "notesGainFansCount", "0",
                    "notesLikeCount", String.valueOf(likes), "invitationCode", u.inviteCode);
        });
        s.get(api + "promoterLevel/progress", r -> levelProgress(st, r.user(), false));
        s.get(api + "promotionAgentLevel/userLevelDetail", r -> levelDetail(st, r.user(), r.session.source, true));
        s.get(api + "promoterLevel/userLevelDetail", r -> levelDetail(st, r.user(), r.session.source, false));
        s.get(api + "promoterLevel/rule/introduce", r -> m("introduces", st.seed.getAsJsonObject("levelRules").get("promoter")));
        s.get(api + "promotionAgentLevel/rule/introduce", r -> m("introduces", st.seed.getAsJsonObject("levelRules").get("agent")));
        s.post(v2 + "user/level/notification", r -> {
            State.User u = r.user();
            boolean agent = "PROMOTER_AGENT".equals(r.s("businessRole"));
            int level = (agent ? agentLevel(st, u) : promoterLevel(st, u)).get("level").getAsInt();
            boolean notify = level > (agent ? u.notifiedAgentLevel : u.notifiedLevel);
            if (agent) u.notifiedAgentLevel = Math.max(level, u.notifiedAgentLevel); else u.notifiedLevel = Math.max(level, u.notifiedLevel);
            return m("level", level, "needNotify", notify);
        });

        // ---- agent: invite page, binding, centre ----
        s.get(api + "promotionAgent/invitePage", r -> {
            State.User u = r.user();
            if (!u.unlocked("PROMOTER_AGENT")) throw fail("请先获得达人经纪人身份");
            return agentCard(u);
        });
        s.post(api + "promotionAgent/promoterBindQuery", r -> agentCard(agentByCode(st, r.user(), r.need("inviteCode"))));
        s.post(api + "promotionAgent/promoterBindSubmit", r -> {
            State.User u = r.user(), agent = agentByCode(st, u, r.need("inviteCode"));
            if (u.agentId != null) {
                return m("result", 2, "tips", u.agentId.equals(agent.id) ? "已绑定该经纪人" : "您已绑定其他经纪人，不能重复绑定");
            }
            u.agentId = agent.id;
            u.agentBoundAt = System.currentTimeMillis();
            return m("result", 1, "tips", "已绑定经纪人：" + agent.nickName);
        });
        s.get(api + "promotionAgent/agentCenter", r -> {
            State.User u = r.user();
            if (!u.unlocked("PROMOTER_AGENT")) throw fail("请先获得达人经纪人身份");
            List<State.User> team = team(st, u);
            long active = team.stream().filter(p -> publishedNotes(st, p) > 0).count();
            return m("promoterCount", team.size(), "activePromoterCount", (int) active, "unActivePromoterCount", team.size() - (int) active,
                    "balance", money(balance(st, u)), "commissionPv", money(points(st, u)), "examineCommission", money(unsettledPoints(st, u)),
                    "promotionCommissionBalance", money(balance(st, u)), "levelProgress", levelProgress(st, u, true));
        });
        s.post(api + "promotionAgent/promoterList", r -> {
            int state = r.i("promoterState", 0);
            List<Object> out = new ArrayList<>();
            for (State.User p : team(st, r.user())) {
                int notes = publishedNotes(st, p);
                if (state == 1 && notes == 0 || state == 2 && notes > 0) continue;
                out.add(m("nickName", p.nickName, "avatar", p.avatar, "bindTime", State.time(p.agentBoundAt), "noteCount", notes,
                        "incomeAmount", money(balance(st, p)), "sharedNoteCount", notes));
            }
            Map<String, Object> page = BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 10));
            return m("hasNextPage", page.get("hasNextPage"), "promoters", page.get("list"));
        });

        // ---- invitations (users who bound my invitation code) ----
        s.post(api + "open/promoter/statisticByInviteUserId", r -> {
            String today = State.day(System.currentTimeMillis()), yesterday = State.day(System.currentTimeMillis() - 86_400_000L);
            List<State.User> invited = invited(st, r.user());
            return m("totalNum", String.valueOf(invited.size()),
                    "todayNum", (int) invited.stream().filter(x -> State.day(x.invitedAt).equals(today)).count(),
                    "yesterdayNum", (int) invited.stream().filter(x -> State.day(x.invitedAt).equals(yesterday)).count(),
                    "invitationCode", r.user().inviteCode);
        });
        s.post(api + "open/promoter/pageQuery", r -> {
            String from = r.s("createTimeBgn"), to = r.s("createTimeEnd");
            List<Object> out = new ArrayList<>();
            for (State.User x : invited(st, r.user())) {
                String t = State.time(x.invitedAt);
                if (from != null && t.compareTo(from) < 0 || to != null && t.substring(0, Math.min(t.length(), to.length())).compareTo(to) > 0) continue;
                out.add(m("userId", x.id, "invitedUserName", x.nickName, "createTime", t, "avatar", x.avatar));
            }
            return BackendServer.page(out, r.i("pageIndex", 1), r.i("pageSize", 20));
        });

        // ---- commission, orders, points ----
        s.post(v2 + "commission/querySum", r -> {
            String bal = money(balance(st, r.user()));
            return m("totalCommissionBalance", bal, "promotionCommissionBalance", bal, "totalPromotionCommissionBalance", bal,
                    "commissionPv", money(points(st, r.user())), "examineCommission", money(unsettledPoints(st, r.user())), "totalCommission", bal,
                    "commissionStatus", 1, "settlementType", r.user().settlementSigned ? "自动结算" : "未开通自动结算",
                    "settlementTips", r.user().settlementSigned ? "" : "完成签约后可结算收益", "settlementText", st.seed.getAsJsonObject("settlement").get("settlementDate").getAsString());
        });
        s.post(v2 + "commission/rewardGroupDatePage", r -> {
            Map<String, double[]> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject o : orders(st, r.user(), r.s("startTime"), r.s("endTime"))) {
                if (o.has("refundType")) continue;
                double[] d = days.computeIfAbsent(str(o, "orderCreateTime").substring(0, 10), k -> new double[2]);
                d[0] += num(o, "awardChiobean");
                d[1]++;
            }
            List<Object> out = new ArrayList<>();
            days.forEach((day, d) -> out.add(m("awardChiobean", money(d[0]), "awardDate", day, "orderQty", (int) d[1])));
            return BackendServer.page(out, r.i("current", 1), r.i("size", 31));
        });
        s.post(v2 + "commission/rewardOrderPage", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : orders(st, r.user(), r.s("startTime"), r.s("endTime"))) {
                if (r.s("orderNo") == null || r.s("orderNo").equals(str(o, "orderNo"))) out.add(order(o));
            }
            return BackendServer.page(out, r.i("current", 1), r.i("size", 31));
        });
        s.post(v2 + "commission/rewardDetail", r -> order(ownOrder(st, r.user(), r.need("orderNo"))));
        s.post(v2 + "commission/rewardOrderGroupDatePage", r -> {
            List<Object> out = new ArrayList<>();
            String orderNo = r.s("orderNo");
            Map<String, Object> info = null;
            if (orderNo != null) {
                JsonObject o = ownOrder(st, r.user(), orderNo);
                info = order(o);
                out.add(m("id", orderNo + "-1", "changeTime", str(o, "orderCreateTime"), "chiobean", str(o, "awardChiobean"), "orderQty", 1, "refundType", 0));
                if (o.has("refundType")) {
                    out.add(m("id", orderNo + "-2", "changeTime", str(o, "orderCreateTime"), "chiobean", "-" + str(o, "awardChiobean"),
                            "orderQty", 1, "refundType", o.get("refundType").getAsInt()));
                }
            } else {
                Map<String, double[]> days = new TreeMap<>(Comparator.reverseOrder());
                for (JsonObject o : orders(st, r.user(), null, null)) {
                    double[] d = days.computeIfAbsent(str(o, "orderCreateTime").substring(0, 10), k -> new double[2]);
                    d[0] += o.has("refundType") ? 0 : num(o, "awardChiobean");
                    d[1]++;
                }
                days.forEach((day, d) -> out.add(m("id", day, "changeTime", day, "chiobean", money(d[0]), "orderQty", (int) d[1], "refundType", 0)));
            }
            Map<String, Object> page = BackendServer.page(out, r.i("current", 1), r.i("size", 10));
            if (info != null) page.put("orderInfo", info);
            return page;
        });
        s.post(v2 + "promotionCommission/pageQuery", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : orders(st, r.user(), r.s("startTime"), r.s("endTime"))) {
                JsonObject shop = st.find("merchants", "shopName", str(o, "shopName"));
                // orderType is the refund type the app labels: 1 full refund (the commission taken back), 2 partial, 0 none
                out.add(m("bizUserId", r.user().id, "commissionAmount", str(o, "awardChiobean"),
                        "createTime", str(o, "orderCreateTime"), "id", str(o, "orderNo"), "orderAmount", money(num(o, "orderAmount")),
                        "orderNo", str(o, "orderNo"), "orderTime", str(o, "orderCreateTime"), "orderType", o.has("refundType") ? str(o, "refundType") : "0",
                        "shopId", shop == null ? "" : str(shop, "shopId"), "shopName", str(o, "shopName"), "source", "CREATOR", "userId", r.user().id));
            }
            int page = r.i("pageIndex", 0) > 0 ? r.i("pageIndex", 1) : r.i("current", 1);
            return BackendServer.page(out, page, r.i("pageSize", 20));
        });
        s.get(api + "user/promotion/points/balance", r -> m("balance", points(st, r.user())));
        s.post(v2 + "commission/pvPage", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : orders(st, r.user(), r.s("changeStartTime"), r.s("changeEndTime"))) {
                if (r.s("orderNo") != null && !r.s("orderNo").equals(str(o, "orderNo"))) continue;
                out.add(m("id", str(o, "orderNo") + "-1", "paySource", str(o, "shopName"), "orderNo", str(o, "orderNo"),
                        "orderAmount", num(o, "orderAmount"), "changePv", str(o, "orderPv"), "changeTime", str(o, "orderCreateTime"),
                        "changeTypeStr", "推广获得", "changeType", "INCOME"));
                if (o.has("refundType")) {
                    out.add(m("id", str(o, "orderNo") + "-2", "paySource", str(o, "shopName"), "orderNo", str(o, "orderNo"),
                            "orderAmount", num(o, "refundAmount"), "changePv", "-" + str(o, "refundPv"), "changeTime", str(o, "orderCreateTime"),
                            "changeTypeStr", "订单退款", "changeType", "REFUND"));
                }
            }
            return BackendServer.page(out, r.i("current", 1), r.i("size", 20));
        });

        // ---- settlement signing and records ----
        s.post(api + "user/promotion/settlement/overview", r -> {
            State.User u = r.user();
            JsonObject rules = st.seed.getAsJsonObject("settlement");
            double amount = balance(st, u), min = num(rules, "minSettlementAmount");
            State.Card card = u.cards.stream().filter(c -> c.isDefault).findFirst().orElse(null);
            String notice = !u.settlementSigned ? "请先完成结算签约" : card == null ? "请先绑定银行卡" : amount < min ? "未达到最低结算金额" : null;
            List<State.Payment> pays = payments(u, null, null);
            State.Payment last = pays.isEmpty() ? null : pays.get(0);
            // the current period follows the newest payout while it is failed or under way
            String status = last != null && last.status % 3 == 2 ? "PAYMENT_FAILED" : last != null && last.status % 3 == 0 ? "PAYING" : "NOT_SETTLED";
            // amounts in fen, as the app divides them by 100
            return m("status", status, "statusDesc", Map.of("PAYMENT_FAILED", "打款失败", "PAYING", "发放中").getOrDefault(status, "暂未出账"),
                    "settlementDate", str(rules, "settlementDate"), "currentRecordId", status.equals("NOT_SETTLED") ? null : last.recordId,
                    "ruleList", rules.get("ruleList"), "amountDesc", "可结算金额(元)", "showAmount", fen(amount), "minSettlementAmount", fen(min),
                    "bankInfo", card == null ? null : card(card), "paymentRecordList", pays.stream().limit(3).map(MoneyApi::payment).toList(),
                    "amountTips", "最低结算金额" + money(min) + "元", "noticeBarText", notice,
                    "amountInfo", m("settlementAmount", fen(amount), "serviceFee", 0.0, "actualPreTaxIncome", fen(amount), "calculateRuleDesc", "税前收益=结算金额-服务费"));
        });
        s.post(api + "user/settlement/sign/check/bankCard", r -> { throw fail("本地服务无法识别银行卡照片，请手动输入卡号"); });
        s.post(api + "user/settlement/sign/check/idCard", r -> {
            State.User u = r.user();
            String side = r.need("side"), url = r.need("imageUrl");
            if (!st.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1))) throw fail("证件照片不存在，请重新上传");
            if ("BACK".equalsIgnoreCase(side)) return m("side", side, "imageUrl", url);
            if (u.realName == null) throw fail("本地服务无法识别证件照片，请先完成实名认证");
            return m("side", side, "imageUrl", url, "fullName", u.realName, "idCardNo", u.certNo);
        });
        s.post(api + "user/settlement/sign/submit", r -> {
            State.User u = r.user();
            signIdentity(u, r);
            State.Card card = addCard(st, u, r.need("cardNo"), r.need("phoneNumber"));
            u.settlementSigned = true;
            return card(card);
        });
        s.post(api + "user/settlement/sign/simpleSubmit", r -> {
            State.User u = r.user();
            signIdentity(u, r);
            State.Card card = u.cards.stream().filter(c -> c.isDefault).findFirst().orElse(null);
            if (card == null) return m("success", false);
            u.settlementSigned = true;
            return m("success", true, "bankCard", card(card));
        });
        s.post(api + "user/promotion/payment/list", r -> BackendServer.page(
                payments(r.user(), r.s("paymentTimeStart"), r.s("paymentTimeEnd")).stream().map(MoneyApi::payment).toList(), r.i("pageIndex", 1), r.i("pageSize", 20)));
        s.post(api + "user/promotion/payment/detail", r -> {
            State.Payment p = payment(r.user(), r.need("recordId"));
            Map<String, Object> out = payment(p);
            out.putAll(m("paymentOrderNo", p.recordId, "type", 2, "bankName", p.bankName, "remark", p.title, "failureReason", p.failureReason,
                    "amountTips", "税前收益", "settlementAmount", fen(p.amount), "serviceFee", 0.0, "calculateRuleDesc", "税前收益=结算金额-服务费"));
            return out;
        });
        s.post(api + "user/promotion/payment/retry", r -> {
            State.User u = r.user();
            State.Payment p = payment(u, r.need("recordId"));
            if (p.status % 3 != 2) throw fail("该结算单无需重新发起");
            State.Card card = u.cards.stream().filter(c -> c.isDefault).findFirst().orElseThrow(() -> fail("请先绑定银行卡"));
            p.status = 3;
            p.cardNo = card.cardNo;
            p.bankName = card.bankName;
            p.failureReason = null;
            p.paymentTime = State.time(System.currentTimeMillis());
            return null;
        });

        // ---- bank cards ----
        s.get(api + "user/bankAccount/list", r -> r.user().cards.stream().map(MoneyApi::card).toList());
        s.post(api + "user/bankAccount/add", r -> {
            if ("false".equals(r.s("agree"))) throw fail("请先同意协议");
            return card(addCard(st, r.user(), r.need("cardNo"), r.need("phoneNumber")));
        });
        s.post(api + "user/bankAccount/setDefault", r -> {
            State.Card card = card(r.user(), r.need("accountId"));
            r.user().cards.forEach(c -> c.isDefault = c == card);
            return null;
        });
        s.post(api + "user/bankAccount/delete", r -> {
            State.User u = r.user();
            State.Card card = card(u, r.need("accountId"));
            u.cards.remove(card);
            if (card.isDefault && !u.cards.isEmpty()) u.cards.get(0).isDefault = true;
            return null;
        });

        // ---- statistics of my notes and orders ----
        s.get("api/statistics/data", r -> {
            long[] range = range(r.s("timeRange"));
            List<State.Note> mine = myNotes(st, r.user());
            double amount = 0, commission = 0, amountBefore = 0, commissionBefore = 0;
            int qty = 0, qtyBefore = 0;
            for (JsonObject o : orders(st, r.user(), null, null)) {
                long t = java.sql.Timestamp.valueOf(str(o, "orderCreateTime")).getTime();
                boolean now = t >= range[0], before = t >= range[1] && t < range[0];
                double award = o.has("refundType") ? 0 : num(o, "awardChiobean");
                if (now) { amount += num(o, "orderAmount"); commission += award; qty++; }
                if (before) { amountBefore += num(o, "orderAmount"); commissionBefore += award; qtyBefore++; }
            }
            return m("noteData", m("views", metric(mine, n -> n.viewTimes, range), "likes", metric(mine, n -> n.likes.values(), range),
                            "comments", metric(mine, n -> commentTimes(st, n), range), "collections", metric(mine, n -> n.collects.values(), range),
                            "shopCollections", metric(List.of(), n -> List.of(), range)),
                    "orderData", m("transactionAmount", metric(amount, amountBefore), "orderQuantity", metric(qty, qtyBefore),
                            "settlementCommission", metric(commission, commissionBefore)));
        });
        s.post("api/statistics/note", r -> {
            long from = r.s("startTime") == null ? 0 : Long.parseLong(r.s("startTime")), to = r.s("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.s("endTime"));
            List<Object> list = new ArrayList<>();
            int views = 0, likes = 0, comments = 0, collects = 0;
            for (State.Note n : myNotes(st, r.user())) {
                if (n.createdAt < from || n.createdAt > to) continue;
                int c = NoteApi.commentCount(st, n.id);
                views += n.views; likes += n.likes.size(); comments += c; collects += n.collects.size();
                list.add(m("id", String.valueOf(n.id), "title", n.title == null ? "" : n.title, "coverImage", cover(n),
                        "publishDate", State.day(n.createdAt), "views", n.views, "likes", n.likes.size(), "comments", c, "collects", n.collects.size()));
            }
            return m("code", 0, "message", "", "data", m("totalNotes", list.size(), "totalViews", views, "totalLikes", likes,
                    "totalComments", comments, "totalCollects", collects, "noteList", BackendServer.page(list, r.i("page", 1), r.i("pageSize", 20)).get("list")));
        });
        s.post("api/statistics/note/detail", r -> {
            State.Note n = NoteApi.note(st, r.need("noteId"));
            if (!n.authorId.equals(r.user().id)) throw fail("只能查看自己的笔记数据");
            int actions = n.likes.size() + n.collects.size() + NoteApi.commentCount(st, n.id);
            String now = State.time(System.currentTimeMillis());
            return m("code", 0, "message", "", "data", m(
                    "contentPreview", m("imageUrl", cover(n), "title", n.title, "publishDate", State.day(n.createdAt)),
                    "coreDataOverview", m("updateTime", now),
                    "dataFunnelAnalysis", m("exposure", String.valueOf(n.views), "clicks", String.valueOf(n.views), "deepBrowse", String.valueOf(n.views),
                            "interactiveActions", String.valueOf(actions), "conversionClicks", "0", "finalConversion", "0", "updateTime", now)));
        });
        s.post("api/statistics/fan", r -> m("code", 0, "message", "", "data", m("fanGrowth", 0, "fanLoss", 0,
                "timeRange", m("startTime", r.s("startTime") == null ? null : Long.parseLong(r.s("startTime")),
                        "endTime", r.s("endTime") == null ? null : Long.parseLong(r.s("endTime")), "timeType", r.s("timeType") == null ? "SEVEN_DAYS" : r.s("timeType")))));
    }

    // ---- levels ----

    static int publishedNotes(State st, State.User u) {
        return (int) st.notes.values().stream().filter(n -> n.status == 2 && n.authorId.equals(u.id)).count();
    }

    private static int likesReceived(State st, State.User u) {
        return st.notes.values().stream().filter(n -> n.authorId.equals(u.id)).mapToInt(n -> n.likes.size()).sum();
    }

    /** The highest seed level whose thresholds (published notes, likes received) the user meets. */
    static JsonObject promoterLevel(State st, State.User u) {
        JsonObject best = st.all("promoterLevels").get(0);
        int notes = publishedNotes(st, u), likes = likesReceived(st, u);
        for (JsonObject l : st.all("promoterLevels")) if (notes >= num(l, "notes") && likes >= num(l, "likes")) best = l;
        return best;
    }

    /** The highest seed agent level whose promoter count the agent's team reaches. */
    static JsonObject agentLevel(State st, State.User u) {
        JsonObject best = st.all("agentLevels").get(0);
        for (JsonObject l : st.all("agentLevels")) if (team(st, u).size() >= num(l, "promoters")) best = l;
        return best;
    }

    private static JsonObject next(State st, String table, JsonObject level) {
        for (JsonObject l : st.all(table)) if (num(l, "level") > num(level, "level")) return l;
        return null;
    }

    private static Map<String, Object> levelProgress(State st, State.User u, boolean agent) {
        JsonObject cur = agent ? agentLevel(st, u) : promoterLevel(st, u), nxt = next(st, agent ? "agentLevels" : "promoterLevels", cur);
        int progress = 100;
        String tip = "已达到最高等级";
        if (nxt != null && agent) {
            progress = (int) (100 * team(st, u).size() / Math.max(1, num(nxt, "promoters")));
            tip = "再绑定" + (int) (num(nxt, "promoters") - team(st, u).size()) + "位达人升级为" + str(nxt, "name");
        } else if (nxt != null) {
            double a = Math.min(1, publishedNotes(st, u) / Math.max(1, num(nxt, "notes"))), b = Math.min(1, likesReceived(st, u) / Math.max(1, num(nxt, "likes")));
            progress = (int) (50 * (a + b));
            tip = "发布" + (int) num(nxt, "notes") + "篇笔记并累计获赞" + (int) num(nxt, "likes") + "次可升级为" + str(nxt, "name");
        }
        return m("currentLevel", cur.get("level").getAsInt(), "currentLevelName", str(cur, "name"),
                "nextLevel", nxt == null ? null : nxt.get("level").getAsInt(), "nextLevelName", nxt == null ? null : str(nxt, "name"),
                "upgradeTip", tip, "progress", progress);
    }

    private static Map<String, Object> levelDetail(State st, State.User u, int source, boolean agent) {
        JsonObject nxt = next(st, agent ? "agentLevels" : "promoterLevels", agent ? agentLevel(st, u) : promoterLevel(st, u));
        List<Object> tasks = new ArrayList<>();
        if (nxt != null && agent) {
            tasks.add(m("taskName", "绑定推广达人", "taskNumber", (int) num(nxt, "promoters"), "finishedTaskNumber", team(st, u).size(), "jumpPage", "PROMOTION_AGENT_INVITE_PAGE"));
        } else if (nxt != null) {
            tasks.add(m("taskName", "发布笔记", "taskNumber", (int) num(nxt, "notes"), "finishedTaskNumber", publishedNotes(st, u), "jumpPage", "SELECTION_MARKETPLACE"));
            tasks.add(m("taskName", "累计获赞", "taskNumber", (int) num(nxt, "likes"), "finishedTaskNumber", likesReceived(st, u), "jumpPage", "USER_NOTE_LIST"));
        }
        Map<String, Object> info = AccountApi.userInfo(st, u, source);
        if (agent) { info.put("promoterLevel", agentLevel(st, u).get("level").getAsInt()); info.put("promoterLevelName", str(agentLevel(st, u), "name")); }
        return m("userInfo", info, "nextLevelTasks", tasks, "nextLevelTasksGroups", List.of());
    }

    // ---- agent and invitations ----

    private static State.User agentByCode(State st, State.User me, String code) {
        State.User agent = st.userByInviteCode(code);
        if (agent == null || !agent.unlocked("PROMOTER_AGENT")) throw fail("邀请码无效");
        if (agent == me) throw fail("不能绑定自己");
        return agent;
    }

    private static Map<String, Object> agentCard(State.User agent) {
        return m("agentNickName", agent.nickName, "agentAvatar", agent.avatar, "agentCode", agent.inviteCode,
                "invitationQrCode", "{base}/static/invite-" + agent.inviteCode + ".png");
    }

    static List<State.User> team(State st, State.User agent) {
        return st.users.values().stream().filter(x -> agent.id.equals(x.agentId)).toList();
    }

    private static List<State.User> invited(State st, State.User u) {
        List<State.User> out = new ArrayList<>(st.users.values().stream().filter(x -> u.id.equals(x.inviterId)).toList());
        out.sort(Comparator.comparingLong(x -> -x.invitedAt));
        return out;
    }

    // ---- orders and money ----

    /** The user's seed orders (newest first), optionally within [from, to] by date or time text. */
    static List<JsonObject> orders(State st, State.User u, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all("orders")) {
            String t = str(o, "orderCreateTime");
            if (!u.mobile.equals(str(o, "mobile")) && !u.id.equals(str(o, "userId"))) continue;
            if (from != null && !from.isEmpty() && t.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && t.substring(0, Math.min(t.length(), to.length())).compareTo(to) > 0) continue;
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "orderCreateTime")).reversed());
        return out;
    }

    private static JsonObject ownOrder(State st, State.User u, String orderNo) {
        return orders(st, u, null, null).stream().filter(o -> orderNo.equals(str(o, "orderNo"))).findFirst()
                .orElseThrow(() -> fail("订单不存在"));
    }

    private static Map<String, Object> order(JsonObject o) {
        boolean refunded = o.has("refundType");
        return m("activityName", o.get("activityName"), "awardChiobean", str(o, "awardChiobean"), "orderAmount", fen(num(o, "orderAmount")),
                "orderCreateTime", str(o, "orderCreateTime"), "orderNo", str(o, "orderNo"), "orderPv", str(o, "orderPv"),
                "shopName", str(o, "shopName"), "totalChiobean", refunded ? "0.00" : str(o, "awardChiobean"), "finish", !refunded,
                "refundType", refunded ? o.get("refundType").getAsInt() : null, "refundAmount", refunded ? fen(num(o, "refundAmount")) : null,
                "refundPv", str(o, "refundPv"));
    }

    /** Commission earned from orders that were not refunded (seed payouts settle income from before the seed orders). */
    static double balance(State st, State.User u) {
        return orders(st, u, null, null).stream().filter(o -> !o.has("refundType")).mapToDouble(o -> num(o, "awardChiobean")).sum();
    }

    static double points(State st, State.User u) {
        return orders(st, u, null, null).stream().mapToDouble(o -> num(o, "orderPv") - num(o, "refundPv")).sum();
    }

    /** Points of the orders no payout has settled yet: a payout settles the months before the one of its settlement date. */
    static double unsettledPoints(State st, State.User u) {
        List<State.Payment> pays = payments(u, null, null);
        String from = pays.isEmpty() ? null : pays.get(0).settlementDate.substring(0, 7);
        return orders(st, u, from, null).stream().mapToDouble(o -> num(o, "orderPv") - num(o, "refundPv")).sum();
    }

    static String money(double v) { return String.format("%.2f", v); }

    /** Yuan to fen, the unit of the app's settlement and order amounts. */
    static double fen(double yuan) { return Math.round(yuan * 100); }

    /** The user's payouts, newest first, paid within [from, to] (time text) when given. */
    private static List<State.Payment> payments(State.User u, String from, String to) {
        List<State.Payment> out = new ArrayList<>();
        for (State.Payment p : u.payments) {
            if (from != null && p.paymentTime.compareTo(from) < 0 || to != null && p.paymentTime.compareTo(to) > 0) continue;
            out.add(p);
        }
        out.sort(Comparator.comparing((State.Payment p) -> p.paymentTime).reversed());
        return out;
    }

    private static State.Payment payment(State.User u, String recordId) {
        return u.payments.stream().filter(p -> p.recordId.equals(recordId)).findFirst().orElseThrow(() -> fail("结算记录不存在：" + recordId));
    }

    private static Map<String, Object> payment(State.Payment p) {
        return m("recordId", p.recordId, "title", p.title, "cardNo", p.cardNo.substring(p.cardNo.length() - 4), "paymentTime", p.paymentTime,
                "amount", fen(p.amount), "settlementDate", p.settlementDate, "status", p.status,
                "statusDesc", p.status % 3 == 1 ? "打款成功" : p.status % 3 == 2 ? "打款失败" : "打款处理中");
    }

    private static void signIdentity(State.User u, BackendServer.Req r) {
        if (!"true".equals(r.s("agree"))) throw fail("请先同意结算协议");
        String name = r.need("fullName").trim(), idNo = r.need("idCardNo").toUpperCase();
        if (!State.validIdCard(idNo)) throw fail("身份证号格式错误");
        if (u.certNo != null && !u.certNo.equals(idNo)) throw fail("身份证与实名认证信息不一致");
        if (u.realName != null && !u.realName.equals(name)) throw fail("姓名与实名认证信息不一致");
        if (State.age(idNo) < 18) throw fail("结算签约需年满18周岁");
    }

    static State.Card addCard(State st, State.User u, String cardNo, String phone) {
        String no = cardNo.replace(" ", "");
        if (!State.validCardNo(no)) throw fail("银行卡号有误");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的预留手机号");
        if (u.cards.stream().anyMatch(c -> c.cardNo.equals(no))) throw fail("该银行卡已绑定");
        State.Card c = new State.Card();
        c.accountId = String.valueOf(st.nextId());
        c.cardNo = no;
        c.phone = phone;
        JsonObject bins = st.seed.getAsJsonObject("bankBins");
        c.bankName = bins.has(no.substring(0, 6)) ? bins.get(no.substring(0, 6)).getAsString() : "银行卡";
        c.isDefault = u.cards.isEmpty();
        u.cards.add(c);
        return c;
    }

    private static State.Card card(State.User u, String accountId) {
        return u.cards.stream().filter(c -> c.accountId.equals(accountId)).findFirst().orElseThrow(() -> fail("银行卡不存在"));
    }

    static Map<String, Object> card(State.Card c) {
        return m("accountId", c.accountId, "bankName", c.bankName, "cardNo", c.cardNo, "isDefault", c.isDefault,
                "bankIcon", "{base}/static/bank-" + c.cardNo.substring(0, 6) + ".png");
    }

    // ---- messages ----

    /** Seed messages of the type: the ones without a mobile go to everyone, the others to that user only. */
    private static List<JsonObject> messages(State st, State.User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject msg : st.all("messages")) {
            if (str(msg, "mobile") != null && !str(msg, "mobile").equals(u.mobile)) continue;
            if (type == null || type.isEmpty() || type.equals(str(msg, "type"))) out.add(msg);
        }
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
        return out;
    }

    private static int unread(State st, State.User u, String type) {
        return (int) messages(st, u, type).stream().filter(x -> !u.readMessages.contains(str(x, "messageId"))).count();
    }

    private static long stamp(JsonObject msg) { return java.sql.Timestamp.valueOf(str(msg, "createTime")).getTime(); }

    // ---- statistics helpers ----

    private static List<State.Note> myNotes(State st, State.User u) {
        return NoteApi.newestFirst(st).stream().filter(n -> n.authorId.equals(u.id)).toList();
    }

    private static String cover(State.Note n) {
        return n.resources.isEmpty() ? "" : str(n.resources.get(0).getAsJsonObject(), "url");
    }

    private static List<Long> commentTimes(State st, State.Note n) {
        return st.comments.values().stream().filter(c -> c.noteId == n.id).map(c -> c.createdAt).toList();
    }

    /** [start of this window, start of the window before], from "7", "30" (days) or anything else (all time). */
    private static long[] range(String timeRange) {
        long now = System.currentTimeMillis(), days;
        try { days = Long.parseLong(timeRange); } catch (Exception e) { return new long[]{0, 0}; }
        return new long[]{now - days * 86_400_000L, now - 2 * days * 86_400_000L};
    }

    private static Map<String, Object> metric(List<State.Note> notes, java.util.function.Function<State.Note, java.util.Collection<Long>> times, long[] range) {
        int now = 0, before = 0;
        for (State.Note n : notes) {
            for (long t : times.apply(n)) { if (t >= range[0]) now++; else if (t >= range[1]) before++; }
        }
        return metric(now, before);
    }

    private static Map<String, Object> metric(double now, double before) {
        // the app formats the rate itself ("+12.5%"): a plain number of percent
        String rate = before == 0 ? (now == 0 ? "0" : "100") : String.valueOf(Math.round((now - before) * 1000 / before) / 10.0);
        return m("value", now == Math.rint(now) ? String.valueOf((long) now) : money(now), "changeRate", rate, "isPositive", now >= before);
    }
}
