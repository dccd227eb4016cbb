package stubserver;

import com.google.gson.JsonObject;

/**
 * Start and account calls: version check and login.
 */
class AccountApi {

    static void register(StubServer server) {
        Store store = server.store;
        server.route("version_check", request -> {
            int version = request.json.has("androidVersion") ? request.json.get("androidVersion").getAsInt() : 0;
            Store.User user = store.byId(String.valueOf(request.header("userId")));
            JsonObject response = new JsonObject();
            response.addProperty("isToUpdateIdProof", user != null && user.renewIdProof);
            response.addProperty("isToUpdateForceFully", version < store.config.get("minimumAndroidVersion").getAsInt());
            response.addProperty("isUpdateAvalable", version < store.config.get("latestAndroidVersion").getAsInt());
            response.addProperty("androidVersion", store.config.get("latestAndroidVersion").getAsInt());
            response.addProperty("iOSVersion", store.config.get("latestIosVersion").getAsInt());
            response.addProperty("windowsVersion", store.config.get("latestWindowsVersion").getAsInt());
            return StubServer.ok(response.get("isUpdateAvalable").getAsBoolean()
                    ? "A new version of the app is available." : "The app is up to date.", response);
        });
        server.route("login", request -> {
            Store.User user = store.find(request.str("countryCode"), request.str("phone"), request.str("email"));
            if (user == null) {
                return StubServer.fail("No account found for these details.");
            }
            if (!user.password.equals(request.str("password"))) {
                return StubServer.fail("Incorrect password.");
            }
            if (user.verified) {
                store.newSession(user);
            }
            return StubServer.ok("Logged in.", session(user));
        });
    }

    /**
     * The login reply: who the user is, their session (empty until verified) and their state.
     */
    static JsonObject session(Store.User user) {
        JsonObject response = new JsonObject();
        response.addProperty("userId", user.id);
        response.addProperty("name", user.name);
        response.addProperty("email", user.email);
        response.addProperty("country", user.country);
        response.addProperty("profilePic", user.profilePic);
        response.addProperty("authToken", user.authToken);
        response.addProperty("refreshToken", user.refreshToken);
        response.addProperty("isVerified", user.verified);
        response.addProperty("idType", user.idType);
        response.addProperty("isAadharUploaded", user.aadharUploaded);
        return response;
    }
}
