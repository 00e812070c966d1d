// Stand-in for the app's backend: study and business roles. Courses and coursewares, study tasks
// and their progress, exams (AES-sealed papers and answers, scored against the seed's answers) and
// the role path apply -> real-name check -> agreement -> study -> exam (CourseApiService,
// StudyCenterApiService, ExamApiService, the role parts of IdentityApiService, ConfigApiService and
// MainTabApiService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.State.num;
import static server.State.str;

final class StudyApi {
    /** The app's paper/answer cipher (study/exam/entity/AesUtil): AES/ECB/PKCS5Padding, base64 without wrap. */
    static final String AES_KEY = "YOUR_AES_KEY_16B", AES = "AES/ECB/PKCS5Padding";

    private StudyApi() {}

    static void register(BackendServer s) {
        State st = s.state;
        String api = "business-learn-app/api/user/";

        // ---- open course catalogue ----
        s.get("business-learn-app/o/api/user/courseware/category/tree", r -> st.all("categories"));
        s.post("business-learn-app/o/api/user/courseware/list", r -> {
            String cat = r.s("categoryId");
            List<Object> items = new ArrayList<>();
            for (JsonObject c : st.all("coursewares")) {
                if (cat != null && !cat.equals(str(c, "categoryId"))) continue;
                items.add(m("id", str(c, "coursewareId"), "name", str(c, "name"), "coverImage", str(c, "coverImage"), "properties", str(c, "properties")));
            }
            return BackendServer.page(items, r.i("pageIndex", 1), r.i("pageSize", 10));
        });
        BackendServer.Handler detail = r -> courseware(st, r.user(), r.var("coursewareId"));
        s.get("business-learn-app/o/api/user/courseware/detail/{coursewareId}", detail);
        s.get(api + "study/courseware/detail/{coursewareId}", detail);

        // ---- study progress ----
        s.post(api + "study/courseware/start", r -> {
            State.User u = r.user();
            String id = st.need("coursewares", "coursewareId", r.s("coursewareId"), "课件").get("coursewareId").getAsString();
            u.progress.computeIfAbsent(id, k -> new State.Progress()).started = true;
            refreshTasks(st, u);
            return null;
        });
        s.post(api + "study/courseware/progress", r -> {
            State.User u = r.user();
            JsonObject c = st.need("coursewares", "coursewareId", r.s("coursewareId"), "课件");
            State.Progress p = u.progress.computeIfAbsent(str(c, "coursewareId"), k -> new State.Progress());
            long add = Math.max(0, r.i("studiedDuration", 0));
            p.started = true;
            p.studied = Math.min((long) num(c, "duration"), p.studied + add);
            if (r.s("videoProgress") != null) p.videoProgress = Math.max(0, r.i("videoProgress", 0));
            refreshTasks(st, u);
            return courseware(st, u, str(c, "coursewareId"));
        });
        s.get(api + "study/task/overview/{taskId}", r -> overview(st, r.user(), task(r.user(), r.var("taskId"))));
        s.get(api + "study/task/course/{courseId}", r -> courseDetail(st, r.user(), r.var("courseId")));
        s.post(api + "study/task/giveup/{mainTaskId}", r -> {
            State.Task t = task(r.user(), r.var("mainTaskId"));
            if (t.status == 4) throw fail("已通过考试的任务不能放弃");
            r.user().tasks.remove(t.taskId);
            r.user().role(t.role).applied = false;
            return null;
        });
        BackendServer.Handler studyList = r -> {
            boolean done = r.i("statusType", 1) == 2;
            List<Object> out = new ArrayList<>();
            for (State.Task t : r.user().tasks.values()) {
                if ((t.status == 4) != done) continue;
                JsonObject seed = st.find("tasks", "taskId", t.taskId);
                out.add(m("taskId", t.taskId, "businessRole", t.role, "taskType", str(seed, "taskType"),
                        "roleLevel", str(seed, "roleLevel"), "taskName", str(seed, "taskName")));
            }
            return out;
        };
        s.get(api + "study/task/list/{statusType}", r -> { r.query.put("statusType", r.var("statusType")); return studyList.handle(r); });
        s.get(api + "study/task/statistics", r -> studyStats(r.user()));
        s.get(api + "study/task/homepage", r -> {
            for (State.Task t : r.user().tasks.values()) {
                if (t.status == 4) continue;
                Map<String, Object> o = overview(st, r.user(), t);
                return m("mainTaskId", t.taskId, "studyRole", t.role, "courseList", o.get("courseList"), "status", t.status);
            }
            return null;
        });

        // ---- exams ----
        s.post(api + "task/exam/list", r -> {
            boolean passed = "PASSED".equalsIgnoreCase(r.s("statusType", "status"));
            List<Object> out = new ArrayList<>();
            for (State.Task t : r.user().tasks.values()) {
                JsonObject exam = examOfRole(st, t.role);
                if (exam == null || (passed ? t.status != 4 : t.status != 3 && t.status != 5)) continue;
                out.add(m("examId", str(exam, "examId"), "examPaperName", str(exam, "paperName"), "businessRole", t.role,
                        "title", str(exam, "title"), "status", t.status == 4 ? 1 : t.status == 5 ? 2 : 0));
            }
            return out;
        });
        s.get(api + "task/exam/select/{examId}", r -> {
            State.User u = r.user();
            JsonObject exam = st.need("exams", "examId", r.var("examId"), "考试");
            State.Task t = u.tasks.get(taskIdOfRole(st, str(exam, "businessRole")));
            if (t == null || t.status < 3) throw fail("请先完成学习任务");
            if (t.status == 4) throw fail("已通过该考试");
            State.Attempt a = u.exams.get(str(exam, "examId"));
            if (a == null || a.status != 1) {
                a = new State.Attempt();
                a.status = 1;
                a.startAt = System.currentTimeMillis();
                u.exams.put(str(exam, "examId"), a);
            }
            long remain = Math.max(0, (long) num(exam, "suggestTime") - (System.currentTimeMillis() - a.startAt) / 1000);
            JsonObject content = paperContent(exam, null);
            content.addProperty("remainTime", remain);
            return m("examId", str(exam, "examId"), "encryptPaperContent", aes(content.toString(), true));
        });
        s.post(api + "task/exam/giveup", r -> {
            State.Attempt a = r.user().exams.get(r.need("examId"));
            if (a == null || a.status != 1) throw fail("没有进行中的考试");
            r.user().exams.remove(r.s("examId"));
            return null;
        });
        s.post(api + "task/exam/submit", r -> {
            State.User u = r.user();
            JsonObject exam = st.need("exams", "examId", r.s("examId"), "考试");
            State.Attempt a = u.exams.get(str(exam, "examId"));
            if (a == null || a.status != 1) throw fail("考试未开始或已交卷");
            JsonObject answer;
            try { answer = JsonParser.parseString(aes(r.need("encryptAnswer"), false)).getAsJsonObject(); }
            catch (Exception e) { throw fail("答案解密失败"); }
            score(exam, answer, a);
            a.status = 2;
            a.submitAt = System.currentTimeMillis();
            a.doTime = answer.has("doTime") ? answer.get("doTime").getAsLong()
                    : answer.has("remainTime") ? answer.get("remainTime").getAsLong() : (a.submitAt - a.startAt) / 1000;
            State.Task t = u.tasks.get(taskIdOfRole(st, str(exam, "businessRole")));
            if (t != null) t.status = a.passed ? 4 : 5;
            if (a.passed) u.role(str(exam, "businessRole")).unlockedAt = a.submitAt;
            return m("score", a.score, "passed", a.passed);
        });
        s.get(api + "task/exam/result/{examId}", r -> {
            State.User u = r.user();
            JsonObject exam = st.need("exams", "examId", r.var("examId"), "考试");
            State.Attempt a = u.exams.get(str(exam, "examId"));
            if (a == null || a.status != 2) throw fail("暂无考试成绩");
            Map<String, Object> roles = unlocked(st, u, r.session.source);
            return m("examId", str(exam, "examId"), "passed", a.passed, "userScore", a.score * 10, "totalScore", a.total * 10,
                    "paperName", str(exam, "paperName"), "submitTime", State.time(a.submitAt), "totalQuestionCount", a.correct + a.wrong + unanswered(exam, a),
                    "correctQuestionCount", a.correct, "wrongQuestionCount", a.wrong, "totalTimeSeconds", a.doTime,
                    "encryptAnswerContent", aes(paperContent(exam, a.answer).toString(), true),
                    "userSource", roles.get("userSource"), "jumpUrl", roles.get("jumpUrl"), "unlockedRoles", unlockedCodes(u));
        });

        // ---- business roles ----
        BackendServer.Handler unlockedList = r -> unlocked(st, r.user(), r.session.source);
        s.get(api + "businessRole/unlockedList", unlockedList);
        s.get(api + "businessRole/available", r -> {
            State.User u = r.user();
            List<Object> roles = new ArrayList<>();
            for (JsonObject role : st.all("roles")) {
                if (applicable(u, role, r.session.source)) roles.add(m("roleCode", str(role, "roleCode"), "roleName", str(role, "roleName")));
            }
            return m("userSource", r.session.source, "jumpUrl", "", "availableRoles", roles);
        });
        s.post(api + "businessRole/apply/check", r -> check(st, r.user(), role(st, r.user(), r.need("businessRole"), r.session.source)));
        s.post(api + "businessRole/agreement/sign", r -> {
            JsonObject role = role(st, r.user(), r.need("businessRole"), r.session.source);
            String url = r.need("agreementUrl", "agreementContractUrl");
            if (!url.equals(str(role, "agreementUrl").replace("{base}", r.base))) throw fail("协议与角色不符");
            if ("false".equals(r.s("confirmed", "agreementSigned"))) throw fail("请先阅读并同意协议");
            State.Role state = r.user().role(str(role, "roleCode"));
            state.agreementSigned = true;
            state.agreementUrl = url;
            return null;
        });
        s.post(api + "businessRole/apply", r -> {
            State.User u = r.user();
            JsonObject role = role(st, u, r.need("businessRole"), r.session.source);
            String code = str(role, "roleCode");
            Map<String, Object> c = check(st, u, role);
            if (!(Boolean) c.get("passed")) {
                throw fail(!(Boolean) c.get("identityVerified") ? "请先完成实名认证" : !(Boolean) c.get("identityPassed")
                        ? String.valueOf(c.get("identityFailedReason")) : "请先签署角色协议");
            }
            u.role(code).applied = true;
            String taskId = str(role, "taskId");
            if (taskId != null && !u.unlocked(code)) {
                JsonObject seedTask = st.need("tasks", "taskId", taskId, "学习任务");
                u.tasks.computeIfAbsent(taskId, k -> {
                    State.Task t = new State.Task();
                    t.taskId = taskId;
                    t.role = code;
                    t.startAt = System.currentTimeMillis();
                    t.deadline = t.startAt + (long) num(seedTask, "days") * 86_400_000L;
                    return t;
                });
                refreshTasks(st, u);
                return m("resultType", 1, "businessRole", code);
            }
            if (!u.unlocked(code)) u.role(code).unlockedAt = System.currentTimeMillis();
            Map<String, Object> roles = unlocked(st, u, r.session.source);
            return m("resultType", 2, "businessRole", code, "unlockedRoles", unlockedCodes(u),
                    "userSource", roles.get("userSource"), "jumpUrl", roles.get("jumpUrl"));
        });
        s.post(api + "businessRole/state", r -> {
            State.User u = r.user();
            String code = r.need("businessRole");
            State.Task t = u.tasks.get(taskIdOfRole(st, code));
            return m("unlocked", u.unlocked(code), "isApplyRole", u.roles.containsKey(code) && u.role(code).applied || t != null,
                    "isStudyFinished", u.unlocked(code) || t != null && t.status >= 3, "isExamPassed", u.unlocked(code) || t != null && t.status == 4);
        });
    }

    // ---- roles ----

    static boolean applicable(State.User u, JsonObject role, int source) {
        int forSource = role.has("forSource") ? role.get("forSource").getAsInt() : 1;
        String requires = str(role, "requires");
        return forSource == source && !u.unlocked(str(role, "roleCode")) && (requires == null || u.unlocked(requires));
    }

    private static JsonObject role(State st, State.User u, String code, int source) {
        JsonObject role = st.need("roles", "roleCode", code, "角色");
        int forSource = role.has("forSource") ? role.get("forSource").getAsInt() : 1;
        if (forSource != source) throw fail("当前身份不能申请该角色");
        String requires = str(role, "requires");
        if (requires != null && !u.unlocked(requires)) throw fail("请先获得" + str(st.find("roles", "roleCode", requires), "roleName") + "身份");
        return role;
    }

    static Map<String, Object> check(State st, State.User u, JsonObject role) {
        boolean verified = u.realName != null, passed = u.identityPassed;
        boolean signed = u.roles.containsKey(str(role, "roleCode")) && u.role(str(role, "roleCode")).agreementSigned;
        return m("passed", verified && passed && signed, "identityVerified", verified, "identityPassed", passed,
                "identityFailedReason", verified && !passed ? "实名认证需年满18周岁" : null, "agreementSigned", signed,
                "agreementUrl", str(role, "agreementUrl"));
    }

    static List<String> unlockedCodes(State.User u) {
        List<String> out = new ArrayList<>();
        u.roles.values().stream().filter(x -> x.unlockedAt > 0).forEach(x -> out.add(x.code));
        return out;
    }

    /** AvailableRolesResponse of the unlocked roles; jumpUrl is the provider page once PROVIDER is unlocked. */
    static Map<String, Object> unlocked(State st, State.User u, int source) {
        List<Object> roles = new ArrayList<>();
        String jump = "";
        for (State.Role x : u.roles.values()) {
            if (x.unlockedAt <= 0) continue;
            JsonObject seed = st.find("roles", "roleCode", x.code);
            roles.add(m("roleCode", x.code, "roleName", str(seed, "roleName"), "unlockTime", State.time(x.unlockedAt)));
            if (str(seed, "jumpUrl") != null) jump = str(seed, "jumpUrl");
        }
        return m("userSource", source, "jumpUrl", jump, "availableRoles", roles);
    }

    // ---- tasks and coursewares ----

    static String taskIdOfRole(State st, String role) {
        JsonObject r = st.find("roles", "roleCode", role);
        return r == null ? null : str(r, "taskId");
    }

    static JsonObject examOfRole(State st, String role) {
        JsonObject r = st.find("roles", "roleCode", role);
        return r == null || str(r, "examId") == null ? null : st.find("exams", "examId", str(r, "examId"));
    }

    private static State.Task task(State.User u, String taskId) {
        State.Task t = taskId == null ? null : u.tasks.get(taskId);
        if (t == null) throw fail("学习任务不存在");
        return t;
    }

    static int coursewareStatus(State.User u, JsonObject c) {
        State.Progress p = u == null ? null : u.progress.get(str(c, "coursewareId"));
        if (p == null || !p.started) return 1;
        return p.studied >= (long) num(c, "duration") ? 3 : 2;
    }

    private static List<JsonObject> coursewaresOf(State st, JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        course.getAsJsonArray("coursewares").forEach(e -> out.add(st.find("coursewares", "coursewareId", e.getAsString())));
        return out;
    }

    /** Moves tasks on from their coursewares: started -> 2, every courseware studied -> 3. */
    static void refreshTasks(State st, State.User u) {
        for (State.Task t : u.tasks.values()) {
            if (t.status >= 3) continue;
            boolean all = true, any = false;
            for (JsonElement course : st.find("tasks", "taskId", t.taskId).getAsJsonArray("courses")) {
                for (JsonObject c : coursewaresOf(st, course.getAsJsonObject())) {
                    int cs = coursewareStatus(u, c);
                    all &= cs == 3;
                    any |= cs > 1;
                }
            }
            t.status = all ? 3 : any ? 2 : 1;
        }
    }

    static Map<String, Object> courseware(State st, State.User u, String id) {
        JsonObject c = st.need("coursewares", "coursewareId", id, "课件");
        State.Progress p = u == null ? null : u.progress.get(id);
        return m("coursewareId", id, "type", c.get("type").getAsInt(), "name", str(c, "name"), "coverImage", str(c, "coverImage"),
                "archiveName", str(c, "archiveName"), "properties", str(c, "properties"), "duration", (long) num(c, "duration"),
                "studiedDuration", p == null ? 0L : p.studied, "description", str(c, "description"), "fileUrl", str(c, "fileUrl"),
                "status", coursewareStatus(u, c), "videoProgress", p == null ? 0L : p.videoProgress, "richText", str(c, "richText"));
    }

    private static Map<String, Object> overview(State st, State.User u, State.Task t) {
        JsonObject seed = st.find("tasks", "taskId", t.taskId);
        List<Object> courses = new ArrayList<>();
        long total = 0, studied = 0;
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            int done = 0, started = 0;
            List<JsonObject> cws = coursewaresOf(st, course);
            for (JsonObject c : cws) {
                int cs = coursewareStatus(u, c);
                done += cs == 3 ? 1 : 0;
                started += cs > 1 ? 1 : 0;
                total += (long) num(c, "duration");
                studied += u.progress.containsKey(str(c, "coursewareId")) ? u.progress.get(str(c, "coursewareId")).studied : 0;
            }
            courses.add(m("courseId", str(course, "courseId"), "courseName", str(course, "courseName"),
                    "status", done == cws.size() ? 3 : started > 0 ? 2 : 1, "studiedCourseware", done, "totalCourseware", cws.size()));
        }
        return m("courseList", courses, "progress", total == 0 ? 0f : studied * 100f / total,
                "remainingTime", Math.max(0, (t.deadline - System.currentTimeMillis()) / 1000), "status", t.status,
                "studiedDuration", studied, "studyMode", (int) num(seed, "studyMode"), "studyRole", t.role, "taskId", t.taskId,
                "totalDuration", total, "taskType", (int) num(seed, "taskType"));
    }

    private static Map<String, Object> courseDetail(State st, State.User u, String courseId) {
        for (JsonObject seed : st.all("tasks")) {
            JsonArray courses = seed.getAsJsonArray("courses");
            for (int i = 0; i < courses.size(); i++) {
                JsonObject course = courses.get(i).getAsJsonObject();
                if (!course.get("courseId").getAsString().equals(courseId)) continue;
                State.Task t = u.tasks.get(str(seed, "taskId"));
                List<Object> list = new ArrayList<>();
                int done = 0, started = 0;
                for (JsonObject c : coursewaresOf(st, course)) {
                    int cs = coursewareStatus(u, c);
                    done += cs == 3 ? 1 : 0;
                    started += cs > 1 ? 1 : 0;
                    State.Progress p = u.progress.get(str(c, "coursewareId"));
                    list.add(m("completed", cs == 3, "coursewareId", str(c, "coursewareId"), "coverImage", str(c, "coverImage"),
                            "description", str(c, "description"), "duration", (long) num(c, "duration"), "name", str(c, "name"),
                            "properties", str(c, "properties"), "status", cs, "studiedDuration", p == null ? 0L : p.studied,
                            "type", c.get("type").getAsInt()));
                }
                String next = i + 1 < courses.size() ? courses.get(i + 1).getAsJsonObject().get("courseId").getAsString() : "";
                return m("courseId", courseId, "courseName", str(course, "courseName"), "coursewareList", list,
                        "mainTaskStatus", t == null ? 1 : t.status, "nextCourseId", next,
                        "status", done == list.size() ? 3 : started > 0 ? 2 : 1, "studiedCourseware", done,
                        "totalCourseware", list.size(), "taskType", (int) num(seed, "taskType"));
            }
        }
        throw fail("课程不存在");
    }

    static Map<String, Object> studyStats(State.User u) {
        int studying = 0, completed = 0, exams = 0, studied = 0;
        for (State.Task t : u.tasks.values()) { if (t.status == 4) completed++; else studying++; }
        for (State.Attempt a : u.exams.values()) if (a.status == 2) exams++;
        for (State.Progress p : u.progress.values()) if (p.started) studied++;
        return m("studyingRoleCount", studying, "completedRoleCount", completed, "examCount", exams, "experienceCount", studied);
    }

    // ---- exam papers ----

    /** PaperContent: the paper with its questions and the seed's keys (option positions, shown as the letter prefix), and the answer frames (blank or given). */
    static JsonObject paperContent(JsonObject exam, JsonObject answer) {
        JsonArray groups = new JsonArray();
        JsonArray frames = new JsonArray();
        int total = 0;
        for (JsonElement g : exam.getAsJsonArray("groups")) {
            JsonArray qs = new JsonArray();
            for (JsonElement qe : g.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject(), raw = new JsonObject();
                int type = q.get("questionType").getAsInt();
                JsonArray correct = q.getAsJsonArray("correct");
                raw.addProperty("questionId", str(q, "questionId"));
                raw.addProperty("questionType", type);
                raw.addProperty("title", str(q, "title"));
                raw.addProperty("analyze", str(q, "analyze"));
                JsonArray items = new JsonArray();
                for (JsonElement oe : q.getAsJsonArray("options")) {
                    JsonObject o = oe.getAsJsonObject(), item = new JsonObject();
                    item.addProperty("key", str(o, "key"));
                    item.addProperty("itemUuid", str(q, "questionId") + "-" + str(o, "key"));
                    item.addProperty("prefix", String.valueOf((char) ('A' + items.size())));
                    item.addProperty("content", str(o, "content"));
                    items.add(item);
                }
                raw.add("questionItemFrames", items);
                if (type == 2) raw.add("correctArrayKey", correct); else raw.addProperty("correctKey", correct.get(0).getAsString());
                raw.addProperty("score", q.get("score").getAsFloat());
                raw.addProperty("itemOrder", qs.size() + 1);
                total += q.get("score").getAsInt();
                qs.add(raw);
                JsonObject frame = new JsonObject();
                frame.addProperty("questionId", str(q, "questionId"));
                frame.addProperty("questionType", type);
                frame.addProperty("questionScore", q.get("score").getAsString());
                frames.add(frame);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", str(g.getAsJsonObject(), "name"));
            group.add("questionFrameList", qs);
            groups.add(group);
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("paperId", str(exam, "paperId"));
        paper.addProperty("name", str(exam, "paperName"));
        paper.addProperty("score", total);
        paper.addProperty("suggestTime", exam.get("suggestTime").getAsInt());
        paper.addProperty("suggestTimeStr", exam.get("suggestTime").getAsInt() / 60 + "分钟");
        paper.addProperty("questionMess", false);
        paper.addProperty("cheat", false);
        paper.addProperty("maxCheatCount", 0);
        paper.addProperty("capture", false);
        paper.addProperty("faceCheck", false);
        paper.add("examPaperDoTitleList", groups);
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("id", str(exam, "examId"));
            answer.addProperty("paperId", str(exam, "paperId"));
            answer.addProperty("score", 0);
            answer.add("questionAnswerFrameList", frames);
        }
        JsonObject content = new JsonObject();
        content.addProperty("cheatCount", 0);
        content.add("paper", paper);
        content.add("answer", answer);
        return content;
    }

    /** Scores the answer frames against the seed: a question counts when its key (or set of keys) matches. */
    static void score(JsonObject exam, JsonObject answer, State.Attempt a) {
        Map<String, JsonObject> given = new java.util.HashMap<>();
        if (answer.has("questionAnswerFrameList")) {
            for (JsonElement f : answer.getAsJsonArray("questionAnswerFrameList")) given.put(str(f.getAsJsonObject(), "questionId"), f.getAsJsonObject());
        }
        JsonArray frames = new JsonArray();
        a.score = a.total = a.correct = a.wrong = 0;
        for (JsonElement g : exam.getAsJsonArray("groups")) {
            for (JsonElement qe : g.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject(), f = given.get(str(q, "questionId"));
                int type = q.get("questionType").getAsInt(), points = q.get("score").getAsInt();
                Set<String> correct = keys(q.getAsJsonArray("correct")), chosen = new HashSet<>();
                if (f != null) {
                    String key = str(f, "contentKey") != null ? str(f, "contentKey") : str(f, "key");
                    JsonElement arr = f.has("contentArrayKey") ? f.get("contentArrayKey") : f.get("keys");
                    if (type == 2 && arr != null && arr.isJsonArray()) chosen = keys(arr.getAsJsonArray());
                    else if (type != 2 && key != null && !key.isEmpty()) chosen.add(key);
                }
                boolean right = !chosen.isEmpty() && chosen.equals(correct);
                a.total += points;
                if (right) { a.score += points; a.correct++; } else if (!chosen.isEmpty()) a.wrong++;
                JsonObject frame = new JsonObject();
                frame.addProperty("questionId", str(q, "questionId"));
                frame.addProperty("questionType", type);
                if (type == 2) { JsonArray ks = new JsonArray(); chosen.stream().sorted().forEach(ks::add); frame.add("contentArrayKey", ks); }
                else if (!chosen.isEmpty()) frame.addProperty("contentKey", chosen.iterator().next());
                frame.addProperty("customerScore", String.valueOf(right ? points : 0));
                frame.addProperty("questionScore", String.valueOf(points));
                frames.add(frame);
            }
        }
        a.passed = a.score >= exam.get("passScore").getAsInt();
        JsonObject stored = new JsonObject();
        stored.addProperty("id", str(exam, "examId"));
        stored.addProperty("paperId", str(exam, "paperId"));
        stored.addProperty("score", a.score);
        stored.add("questionAnswerFrameList", frames);
        a.answer = stored;
    }

    private static int unanswered(JsonObject exam, State.Attempt a) {
        int n = 0;
        for (JsonElement g : exam.getAsJsonArray("groups")) n += g.getAsJsonObject().getAsJsonArray("questions").size();
        return n - a.correct - a.wrong;
    }

    private static Set<String> keys(JsonArray arr) {
        Set<String> out = new HashSet<>();
        arr.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static String aes(String text, boolean encrypt) {
        try {
            Cipher c = Cipher.getInstance(AES);
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            if (encrypt) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
