// Stand-in for the app's backend: accounts. Login (SMS code, password, work ID, one key, identity
// choice), tokens, SMS codes, passwords and mobile change, the current user and its settings,
// invitation binding, real-name checks and uploads (LoginApiService, TokenApiService, PsdApiService,
// UserInfoApiService, USettingApiService, the ms-common parts of IdentityApiService and the
// upload services).
// It can't check a password the app sends: the app seals "password|salt" with the RSA public key built
// into it (HutoolRsaUtils), whose private half only the real backend holds. A well-formed seal it can't
// open signs in an account that has a password set; one sealed with its own key is checked in full.
// One-key login trusts the phoneNum the carrier's sign-in (not rebuilt) would have checked.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.m;

final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
        State st = s.state;
        String o = "business-learn-app/o/v2/api/";

        // ---- tokens and login ----
        s.post(o + "user/refreshToken", r -> st.refresh(r.s("refreshToken")));
        s.get(o + "user/getLoginSalt", r -> st.newPending(st.salts, "", State.SALT_TTL));
        s.post(o + "sms/commonSendSmsCode", r -> {
            String mobile = r.need("mobile");
            State.User u = st.userByMobile(mobile, false);
            int exist = r.i("userExist", 0);
            if (exist == 1 && u == null) throw fail("该手机号未注册");
            if (exist == 2 && u != null) throw fail("该手机号已被注册");
            st.sendSms(mobile);
            return null;
        });
        s.post("business-learn-app/send/signcode", r -> { st.sendSms(r.need("phoneNum")); return null; });
        s.post("send/signcode", r -> { st.sendSms(r.need("phoneNum")); return null; });
        s.post(o + "user/complexLogin/loginBySmsCode", r -> {
            String mobile = r.need("mobile", "phone", "userMobile");
            st.checkSms(mobile, r.need("code", "smsCode"));
            return complex(st, st.userByMobile(mobile, true));
        });
        s.post(o + "user/complexLogin/loginByPwd", r -> {
            String mobile = r.need("mobile", "phone", "userMobile");
            String password = st.openPassword(r.need("password"));
            State.User u = st.userByMobile(mobile, false);
            if (u != null && u.pwdHash == null) throw fail("该账号未设置密码，请使用验证码登录");
            if (!st.passwordMatches(u, password)) throw fail("账号或密码错误");
            return complex(st, u);
        });
        s.post(o + "user/complexLogin/confirmLogin", r -> {
            State.User u = st.users.get(st.usePending(st.confirmTokens, r.need("confirmToken"), "登录确认"));
            int type = r.i("userType", 1);
            if (!u.identities.contains(type)) throw fail("账号没有该身份");
            return st.issue(u, type);
        });
        BackendServer.Handler smsLogin = r -> {
            String mobile = r.need("mobile", "phone", "userMobile");
            st.checkSms(mobile, r.need("code", "smsCode"));
            return st.issue(st.userByMobile(mobile, true), 1);
        };
        s.post(o + "user/loginWithCode", smsLogin);
        s.post(o + "user/login", smsLogin);
        s.post(o + "crm/login", r -> {
            String workId = r.need("userName");
            String password = st.openPassword(r.need("password"));
            State.User u = st.users.values().stream().filter(x -> workId.equalsIgnoreCase(x.workId)).findFirst().orElse(null);
            if (u == null || !st.passwordMatches(u, password)) throw fail("工号或密码错误");
            return st.issue(u, 2);
        });
        s.post("business-learn-app/app/onekeylogin", r -> st.issue(st.userByMobile(r.need("phoneNum"), true), 1));

        // ---- SMS check, passwords, mobile ----
        s.post(o + "sms/checkSmsCode", r -> {
            String mobile = r.need("mobile");
            st.checkSms(mobile, r.need("code"));
            return m("token", st.newPending(st.smsKeys, mobile, State.KEY_TTL));
        });
        s.post("verify/signcode", r -> { st.checkSms(r.need("phoneNum"), r.need("signCode")); return null; });
        s.post("reset/password", r -> {
            String mobile = r.need("phoneNum");
            State.User u = st.userByMobile(mobile, false);
            if (u == null) throw fail("该手机号未注册");
            st.checkSms(mobile, r.need("signCode"));
            st.setPassword(u, r.need("newPassword"));
            return null;
        });
        s.post(o + "user/resetPassword", r -> resetPassword(st, r, null));
        s.post("business-learn-app/v2/api/user/resetPassword", r -> resetPassword(st, r, r.user()));
        s.post("business-learn-app/v2/api/user/modifyMobile", r -> {
            State.User u = r.user();
            String oldMobile = st.usePending(st.smsKeys, r.need("key"), "原手机号验证");
            if (!oldMobile.equals(u.mobile)) throw fail("原手机号验证不匹配");
            String mobile = r.need("mobile");
            if (st.userByMobile(mobile, false) != null) throw fail("该手机号已被注册");
            st.checkSms(mobile, r.need("code"));
            u.mobile = mobile;
            return null;
        });

        // ---- current user and settings ----
        s.post("business-learn-app/v2/api/user/currentUser", r -> userInfo(st, r.user(), r.session.source));
        s.post("business-learn-app/v2/api/user/edit", r -> {
            State.User u = r.user();
            if (r.s("nickName") != null) {
                String nick = r.s("nickName").trim();
                if (nick.isEmpty() || nick.length() > 20) throw fail("昵称长度需为1-20个字符");
                u.nickName = nick;
            }
            if (r.s("sex") != null) u.sex = r.s("sex");
            if (r.s("picUrl", "picFileUrl", "avatar") != null) {
                u.avatar = r.s("picUrl", "picFileUrl", "avatar");
                u.picFileId = r.s("picFileId") == null ? "0" : r.s("picFileId");
            }
            return null;
        });
        s.post("business-learn-app/v2/api/invitation/getMyInvitationInfo", r -> invitationInfo(st, r.user()));
        s.post("business-learn-app/v2/api/invitation/searchInvitation", r -> {
            State.User inviter = st.userByInviteCode(r.need("invitationCode"));
            if (inviter == null) throw fail("邀请码不存在");
            return m("invitationUserId", inviter.id, "invitationNickName", inviter.nickName, "invitationPic", inviter.avatar,
                    "invitationMobile", mask(inviter.mobile, 3, 4), "myInvitationCode", inviter.inviteCode, "isExistInvitation", true);
        });
        s.post("business-learn-app/v2/api/invitation/bindInvitation", r -> {
            State.User u = r.user();
            State.User inviter = st.userByInviteCode(r.need("invitationCode"));
            if (inviter == null) throw fail("邀请码不存在");
            if (r.s("invitationUserId") != null && !inviter.id.equals(r.s("invitationUserId"))) throw fail("邀请人与邀请码不符");
            if (inviter == u) throw fail("不能绑定自己的邀请码");
            if (u.inviterId != null) throw fail("已绑定过邀请人");
            u.inviterId = inviter.id;
            u.invitedAt = System.currentTimeMillis();
            return null;
        });

        // ---- real name (ms-common auth and the user's record) ----
        s.post("ms-common/api/auth/mobileAuth", r -> {
            String name = r.need("name", "realName"), idCard = r.need("idCard", "identityCard"), mobile = r.need("mobile", "phoneNumber");
            boolean ok = State.validIdCard(idCard) && name.trim().length() >= 2 && mobile.equals(r.user().mobile);
            JsonObject data = new JsonObject();
            data.addProperty("name", name);
            data.addProperty("idCard", idCard);
            data.addProperty("state", ok ? "1" : "2");
            if (State.validIdCard(idCard)) {
                data.addProperty("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                data.addProperty("birthday", idCard.substring(6, 14));
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", "0");
            env.addProperty("message", ok ? "认证一致" : "姓名、身份证号与手机号不一致");
            env.add("data", data);
            return new BackendServer.Raw("application/json; charset=utf-8", env.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.post("ms-common/api/auth/idCardOcr", r -> { throw fail("本地服务无法识别证件照片，请手动填写"); });
        s.post("business-learn-app/v2/api/user/saveRealNameAuth", r -> {
            State.User u = r.user();
            String certNo = r.need("certNo", "certificateNumber").toUpperCase(), name = r.need("realName").trim();
            if (!State.validIdCard(certNo)) throw fail("身份证号格式错误");
            u.realName = name;
            u.certNo = certNo;
            u.identityPassed = State.age(certNo) >= 18;
            return null;
        });
        s.post("business-learn-app/v2/api/user/queryRealNameAuth", r -> {
            State.User u = r.user();
            return m("certNo", u.certNo == null ? null : mask(u.certNo, 3, 4), "certType", "0", "realName", u.realName,
                    "userId", u.id, "userMobile", u.mobile);
        });

        // ---- uploads: stored in memory and served back under files/{id} ----
        s.post("ms-common/upload", r -> {
            State.Upload f = save(st, r);
            String url = r.base + "/files/" + f.id();
            return m("path", "files/" + f.id(), "domain", r.base, "url", url, "fileId", f.id(), "fileType", f.type(), "fileName", f.name());
        });
        s.post("ms-common/upload/special", r -> {
            State.Upload f = save(st, r);
            return m("url", r.base + "/files/" + f.id(), "fileId", f.id());
        });
        s.post("ms-common/api/auth/uploadImg", r -> r.base + "/files/" + save(st, r).id());
    }

    static State.Upload save(State st, BackendServer.Req r) {
        if (r.file == null || r.file.bytes().length == 0) throw fail("缺少上传文件");
        State.Upload f = new State.Upload(String.valueOf(st.nextId()), r.file.name(), r.file.type(), r.file.bytes());
        st.uploads.put(f.id(), f);
        return f;
    }

    /** ComplexLoginResponse: result 1 with tokenInfo, or 2 with a confirmToken when the account has two identities. */
    static Map<String, Object> complex(State st, State.User u) {
        if (u.identities.size() > 1) return m("result", 2, "confirmToken", st.newPending(st.confirmTokens, u.id, 5 * 60_000L));
        return m("result", 1, "tokenInfo", st.issue(u, u.identities.iterator().next()));
    }

    private static Object resetPassword(State st, BackendServer.Req r, State.User current) {
        String password = r.need("password");
        if (!password.equals(r.s("confirmPassword"))) throw fail("两次输入的密码不一致");
        if (password.length() < 6 || password.length() > 20) throw fail("密码长度需为6-20位");
        String mobile = st.usePending(st.smsKeys, r.need("key"), "验证码校验");
        State.User u = current != null ? current : st.userByMobile(mobile, false);
        if (u == null || !mobile.equals(u.mobile)) throw fail("手机号与账号不匹配");
        st.setPassword(u, password);
        return null;
    }

    static Map<String, Object> userInfo(State st, State.User u, int source) {
        JsonObject level = MoneyApi.promoterLevel(st, u);
        State.User agent = u.agentId == null ? null : st.users.get(u.agentId);
        return m("accountBizId", u.id, "applyLogout", 0, "createTime", State.time(u.createdAt), "guest", 0,
                "nickName", u.nickName, "picFileId", Long.parseLong(u.picFileId), "picFileUrl", u.avatar, "registerSource", "APP",
                "sex", u.sex, "status", 1, "userId", u.id, "userMobile", u.mobile, "userName", u.workId != null ? u.workId : u.mobile,
                "userType", String.valueOf(source), "identityName", u.realName,
                "identityIdNum", u.certNo == null ? null : mask(u.certNo, 3, 4),
                "promoterLevel", level.get("level").getAsInt(), "promoterLevelName", level.get("name").getAsString(),
                "agent", agent == null ? null : agent.nickName);
    }

    static Map<String, Object> invitationInfo(State st, State.User u) {
        State.User inviter = u.inviterId == null ? null : st.users.get(u.inviterId);
        return m("id", Long.parseLong(u.id), "myInvitationCode", u.inviteCode, "myRegisterTime", State.time(u.createdAt),
                "invitationPic", inviter == null ? null : inviter.avatar, "invitationNickName", inviter == null ? null : inviter.nickName,
                "invitationMobile", inviter == null ? null : mask(inviter.mobile, 3, 4), "invitationUserId", inviter == null ? null : inviter.id,
                "isExistInvitation", inviter != null, "parentType", inviter == null ? null : 1, "originType", 1,
                "fansUserId", u.id, "status", 1);
    }

    static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) return s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }
}
