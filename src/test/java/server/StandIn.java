package server;

/** What a journey test reads off the backend stand-in: the SMS code it "sent", as its console shows. */
public final class StandIn {
    private StandIn() {}

    /** A fresh stand-in on a free port of 127.0.0.1, from the seed the README's backend uses. */
    public static BackendServer start() throws java.io.IOException {
        return new BackendServer(BackendServer.loadSeed("stubs/server/seed.json"), 600_000, 6_000_000).start(0);
    }

    public static String smsCode(BackendServer server, String mobile) {
        State.Code code = server.state.smsCodes.get(mobile);
        return code == null ? null : code.code;
    }
}
