/*
 * Builds a BackendServer on a system-chosen port before each test from a freshly loaded seed, and
 * stops it after the test. The tests talk to it through call(), which sends JSON with Java's
 * HttpClient and parses every reply as a JSON object. Besides the HTTP answers, the tests read and
 * change the server's in-memory state directly: SMS codes, users with their tasks, and the public
 * key. The body's "code" field carries the application result, while lastStatus keeps the
 * transport status. smsLogin() chains a code request and a login, and the exam test reuses it.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The local backend stand-in over HTTP on 127.0.0.1: login and tokens, exam scoring, paging. */
public class BackendServerTest {
    /**
     * The second constructor argument, which the expiry test sleeps past, so it is read in
     * milliseconds; at 600 ms that test waits only 650 ms.
     */
    private static final long ACCESS_TTL = 600;
    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * The HTTP status of the latest call(). call() returns only the parsed body, so a test reads
     * this field right after the call it checks.
     */
    private int lastStatus;

    @Before
    public void setUp() throws Exception {
        // start(0) takes a free port, which call() reads back through server.port(). Each test
        // gets its own server and seed, so codes, tokens and scores start fresh.
        server = new BackendServer(BackendServer.loadSeed("stubs/server/seed.json"), ACCESS_TTL, 60_000).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        // Paths are given without a leading slash and joined after the port. A null json sends no
        // body, as the GET calls do, though Content-Type is still set.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        // The token goes into Authorization as it is, with no scheme prefix. A null token leaves
        // the header out, which serves the open o/ paths and the unauthenticated case.
        if (token != null) b.header("Authorization", token);
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        lastStatus = res.statusCode();
        // Every reply, error replies included, must be a JSON object; any other body throws here
        // and fails the test.
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private JsonObject smsLogin(String mobile) throws Exception {
        // The code is not part of the response: the server keeps it in state.smsCodes, and the
        // next line reads it from there.
        assertEquals(0, call("POST", "business-learn-app/o/v2/api/sms/commonSendSmsCode", null, "{\"mobile\":\"" + mobile + "\"}").get("code").getAsInt());
        String code = server.state.smsCodes.get(mobile).code;
        JsonObject res = call("POST", "business-learn-app/o/v2/api/user/complexLogin/loginBySmsCode", null,
                "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}");
        assertEquals(0, res.get("code").getAsInt());
        // A successful SMS login answers with result 1, and tokenInfo holds the accessToken and
        // refreshToken used later.
        assertEquals(1, res.getAsJsonObject("data").get("result").getAsInt());
        return res.getAsJsonObject("data").getAsJsonObject("tokenInfo");
    }

    @Test
    public void smsLoginGivesTokensThatExpireAndRefresh() throws Exception {
        call("POST", "business-learn-app/o/v2/api/sms/commonSendSmsCode", null, "{\"mobile\":\"13900000001\"}");
        JsonObject wrong = call("POST", "business-learn-app/o/v2/api/user/complexLogin/loginBySmsCode", null,
                "{\"mobile\":\"13900000001\",\"code\":\"x\"}");
        assertNotEquals(0, wrong.get("code").getAsInt());

        // Drops the code sent at the start of this test, so smsLogin's own send begins with no
        // pending code for the number.
        server.state.smsCodes.remove("13900000001");
        JsonObject tokens = smsLogin("13900000001");
        String access = tokens.get("accessToken").getAsString();
        JsonObject me = call("POST", "business-learn-app/v2/api/user/currentUser", access, "{}");
        assertEquals(0, me.get("code").getAsInt());
        assertEquals("13900000001", me.getAsJsonObject("data").get("userMobile").getAsString());

        // An unknown token is refused at the HTTP level, so the 401 is checked through lastStatus;
        // a missing token gives 401 in the body's code.
        call("POST", "business-learn-app/v2/api/user/currentUser", "not-a-token", "{}");
        assertEquals(401, lastStatus);
        assertEquals(401, call("POST", "business-learn-app/v2/api/user/currentUser", null, "{}").get("code").getAsInt());

        // After 650 ms, past the 600 ms lifetime, the same token gets 403, which sets it apart
        // from the 401 of a bad or missing token.
        Thread.sleep(ACCESS_TTL + 50);
        assertEquals(403, call("POST", "business-learn-app/v2/api/user/currentUser", access, "{}").get("code").getAsInt());

        String refresh = tokens.get("refreshToken").getAsString();
        // Refreshing uses an open path and needs no Authorization header; the old refresh token
        // goes in the body.
        JsonObject renewed = call("POST", "business-learn-app/o/v2/api/user/refreshToken", null, "{\"refreshToken\":\"" + refresh + "\"}");
        assertEquals(0, renewed.get("code").getAsInt());
        String access2 = renewed.getAsJsonObject("data").get("accessToken").getAsString();
        assertEquals(0, call("POST", "business-learn-app/v2/api/user/currentUser", access2, "{}").get("code").getAsInt());
        // a refresh token is used once
        assertEquals(401, call("POST", "business-learn-app/o/v2/api/user/refreshToken", null, "{\"refreshToken\":\"" + refresh + "\"}").get("code").getAsInt());
    }

    @Test
    public void passwordLoginOpensTheSealWithTheServerKeyAndUsesTheSaltOnce() throws Exception {
        // The salt comes back as a plain string in data, and the sealed password must carry it.
        String salt = call("GET", "business-learn-app/o/v2/api/user/getLoginSalt", null, null).get("data").getAsString();
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(server.state.publicKeyBase64()))));
        // The client's seal is "Passw0rd|salt" encrypted with RSA PKCS#1 v1.5 under the server's
        // X.509 public key, then Base64-encoded in MIME form, which breaks lines every 76
        // characters with CRLF.
        String sealed = Base64.getMimeEncoder().encodeToString(c.doFinal(("Passw0rd|" + salt).getBytes("UTF-8")));
        // Each CRLF becomes a JSON \n escape, so the string stays valid JSON and the server
        // receives the Base64 text with newlines in it.
        String body = "{\"mobile\":\"13800000001\",\"password\":\"" + sealed.replace("\r\n", "\\n") + "\"}";
        JsonObject ok = call("POST", "business-learn-app/o/v2/api/user/complexLogin/loginByPwd", null, body);
        assertEquals(0, ok.get("code").getAsInt());
        assertTrue(ok.getAsJsonObject("data").getAsJsonObject("tokenInfo").has("accessToken"));
        // The very same body sent again is refused, because the salt inside it is accepted only
        // once.
        assertNotEquals(0, call("POST", "business-learn-app/o/v2/api/user/complexLogin/loginByPwd", null, body).get("code").getAsInt());
    }

    @Test
    public void aSealItCannotOpenIsRefusedForAnUnknownAccountOrOneWithoutAPassword() throws Exception {
        String path = "business-learn-app/o/v2/api/user/complexLogin/loginByPwd";
        // A zero-filled buffer of State.APP_SEAL_BYTES bytes, Base64-encoded, which the server
        // cannot open.
        String appSeal = Base64.getEncoder().encodeToString(new byte[State.APP_SEAL_BYTES]);
        // Adds account 13900000003 for the second request, while 13900000009 stays unknown.
        server.state.userByMobile("13900000003", true);
        // Both requests are refused and differ only in message: the unknown account gets "account
        // or password wrong", the other one "no password set, log in with a code".
        assertEquals("账号或密码错误", call("POST", path, null, "{\"mobile\":\"13900000009\",\"password\":\"" + appSeal + "\"}").get("message").getAsString());
        assertEquals("该账号未设置密码，请使用验证码登录",
                call("POST", path, null, "{\"mobile\":\"13900000003\",\"password\":\"" + appSeal + "\"}").get("message").getAsString());
    }

    @Test
    public void examIsScoredAgainstTheSeedAnswersAndUnlocksTheRole() throws Exception {
        // Gives the user task 9101 for role PROMOTER at status 3; the failed attempt below moves
        // it to 5, and the passed retake unlocks the role.
        String token = smsLogin("13900000002").get("accessToken").getAsString();
        State.User u = server.state.userByMobile("13900000002", false);
        State.Task task = new State.Task();
        task.taskId = "9101";
        task.role = "PROMOTER";
        task.status = 3;
        u.tasks.put("9101", task);

        // The paper is fetched before each submit. Its content is AES-encrypted, and
        // StudyApi.aes(text, false) decrypts it.
        JsonObject paper = call("GET", "business-learn-app/api/user/task/exam/select/7101", token, null).getAsJsonObject("data");
        JsonObject content = JsonParser.parseString(StudyApi.aes(paper.get("encryptPaperContent").getAsString(), false)).getAsJsonObject();
        assertEquals(2, content.getAsJsonObject("paper").getAsJsonArray("examPaperDoTitleList").size());

        // q1 right (30), q2 wrong, q3 a wrong set: 30 of 100, below the pass mark 60
        String answer = "{\"questionAnswerFrameList\":[{\"questionId\":\"q1\",\"questionType\":1,\"contentKey\":\"0\"},"
                + "{\"questionId\":\"q2\",\"questionType\":3,\"contentKey\":\"0\"},"
                + "{\"questionId\":\"q3\",\"questionType\":2,\"contentArrayKey\":[\"0\",\"1\"]}]}";
        submit(token, answer);
        JsonObject result = call("GET", "business-learn-app/api/user/task/exam/result/7101", token, null).getAsJsonObject("data");
        assertFalse(result.get("passed").getAsBoolean());
        // userScore is ten times the points: 30 of 100 comes back as 300, and the full 100 below
        // comes back as 1000.
        assertEquals(300, result.get("userScore").getAsInt());
        assertEquals(1, result.get("correctQuestionCount").getAsInt());
        // Read straight from the server's objects: the failed attempt changed the task's status
        // from 3 to 5.
        assertEquals(5, u.tasks.get("9101").status);

        call("GET", "business-learn-app/api/user/task/exam/select/7101", token, null);
        // The first replace matches only q2, whose questionType 3 directly precedes its contentKey
        // (q1's type is 1), and changes its key to 1. The second sends q3's set as 3, 1, 0, out of
        // ascending order, and the server scores all of it correct.
        submit(token, answer.replace("3,\"contentKey\":\"0\"", "3,\"contentKey\":\"1\"").replace("[\"0\",\"1\"]", "[\"3\",\"1\",\"0\"]"));
        result = call("GET", "business-learn-app/api/user/task/exam/result/7101", token, null).getAsJsonObject("data");
        assertTrue(result.get("passed").getAsBoolean());
        assertEquals(1000, result.get("userScore").getAsInt());
        JsonArray roles = call("GET", "business-learn-app/api/user/businessRole/unlockedList", token, null)
                .getAsJsonObject("data").getAsJsonArray("availableRoles");
        // After the pass, PROMOTER, the role of task 9101, is the first unlocked role.
        assertEquals("PROMOTER", roles.get(0).getAsJsonObject().get("roleCode").getAsString());
    }

    private void submit(String token, String answer) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("examId", "7101");
        // The answer JSON is encrypted with the same helper that decrypted the paper, with true
        // selecting encryption.
        body.addProperty("encryptAnswer", StudyApi.aes(answer, true));
        // Submission answers with code 0 whether the answers pass or not; the outcome comes from
        // the result endpoint.
        assertEquals(0, call("POST", "business-learn-app/api/user/task/exam/submit", token, body.toString()).get("code").getAsInt());
    }

    @Test
    public void listsPageByPageAndSize() throws Exception {
        String path = "business-learn-app/o/api/user/courseware/list";
        // The open courseware list counts pages from 1. Of the seed's 5 items, page 1 of size 2
        // holds 2 with a next page, and page 3 holds the fifth item alone with none after it.
        JsonObject first = call("POST", path, null, "{\"pageIndex\":1,\"pageSize\":2}").getAsJsonObject("data");
        assertEquals(5, first.get("total").getAsInt());
        assertEquals(2, first.getAsJsonArray("list").size());
        assertTrue(first.get("hasNextPage").getAsBoolean());
        JsonObject last = call("POST", path, null, "{\"pageIndex\":3,\"pageSize\":2}").getAsJsonObject("data");
        assertEquals(1, last.getAsJsonArray("list").size());
        assertFalse(last.get("hasNextPage").getAsBoolean());
        // A categoryId filter changes total as well as the list: category 12 has 2 items.
        JsonObject category = call("POST", path, null, "{\"categoryId\":\"12\",\"pageIndex\":1,\"pageSize\":10}").getAsJsonObject("data");
        assertEquals(2, category.get("total").getAsInt());
    }
}
