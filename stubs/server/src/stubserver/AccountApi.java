/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start and account calls: version check, login, registration, ID-proof upload, OTP and the
 * forgotten-password reset.
 */
class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        Store store = server.store;
        // Users whose forgot-password OTP was verified and who may now set a new password.
        Set<String> resetAllowed = ConcurrentHashMap.newKeySet();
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
        server.route("registration", request -> {
            if (store.find("", "", request.str("email")) != null) {
                return StubServer.fail("This e-mail is already registered.");
            }
            if (store.find(request.str("countryCode"), request.str("phone"), "") != null) {
                return StubServer.fail("This phone number is already registered.");
            }
            Store.User user = new Store.User();
            user.id = Store.newId();
            user.name = request.str("name");
            user.email = request.str("email");
            user.phone = request.str("phone");
            user.countryCode = request.str("countryCode");
            user.country = request.str("country");
            user.password = request.str("password");
            user.userType = request.str("userType");
            user.gender = request.str("gender");
            user.dob = request.str("dob");
            user.idType = request.str("idType");
            user.aadhaarNo = request.str("aadhaarNo");
            store.users.add(user);
            JsonObject response = new JsonObject();
            response.addProperty("_id", user.id);
            for (String key : new String[]{"name", "email", "phone", "countryCode", "country", "password", "userType", "gender", "dob", "idType"}) {
                response.addProperty(key, request.str(key));
            }
            response.addProperty("isVerified", false);
            response.addProperty("isAadharUploaded", false);
            response.addProperty("isFitfivelock", true);
            response.addProperty("isYoungAthlock", true);
            response.addProperty("refreshToken", "");
            String now = java.time.Instant.now().toString();
            response.addProperty("lastActivetime", now);
            response.addProperty("creatTime", now);
            response.addProperty("__v", 0);
            return StubServer.ok("Registered. Please upload your ID proof.", response);
        });
        server.route("uploadAadhar", request -> {
            Store.User user = store.byId(String.valueOf(request.header("userId")));
            if (user == null) {
                return StubServer.fail("No account found for this user.");
            }
            if (request.files("image").isEmpty()) {
                return StubServer.fail("Please attach your ID proof.");
            }
            user.idProof.clear();
            for (Request.Part part : request.files("image")) {
                user.idProof.add(store.saveFile(part.filename, part.contentType, part.bytes));
            }
            user.aadharUploaded = true;
            user.renewIdProof = false;
            JsonObject response = new JsonObject();
            response.addProperty("isVerified", user.verified);
            response.addProperty("userId", user.id);
            return StubServer.ok("ID proof uploaded.", response);
        });
        server.route("sendOtp", request -> {
            Store.User user = store.byId(request.str("userid"));
            if (user == null) {
                return StubServer.fail("No account found for this user.");
            }
            user.otp = String.format("%04d", RANDOM.nextInt(10_000));
            // The SMS gateway's part: the code goes to the user's phone.
            System.out.println("SMS to " + user.countryCode + " " + user.phone + ": your OTP is " + user.otp);
            return StubServer.ok("An OTP has been sent to " + user.countryCode + " " + user.phone + ".", new JsonObject());
        });
        server.route("verifyOtp", request -> {
            Store.User user = store.byId(request.str("userid"));
            if (user == null) {
                return StubServer.fail("No account found for this user.");
            }
            if (user.otp.isEmpty() || !user.otp.equals(request.str("otp"))) {
                return StubServer.fail("The OTP is not correct.");
            }
            user.otp = "";
            if (request.json.has("forGotPassword") && request.json.get("forGotPassword").getAsBoolean()) {
                resetAllowed.add(user.id);
                return StubServer.ok("OTP verified. Please set a new password.", new JsonObject());
            }
            user.verified = true;
            store.newSession(user);
            JsonObject response = session(user);
            response.addProperty("phone", user.phone);
            response.addProperty("countryCode", user.countryCode);
            response.addProperty("userType", user.userType);
            response.addProperty("gender", user.gender);
            response.addProperty("dob", user.dob);
            response.addProperty("aadhaarNo", user.aadhaarNo);
            response.add("address", user.address);
            response.add("experience", user.experience);
            return StubServer.ok("OTP verified.", response);
        });
        server.route("forgotPassword", request -> {
            Store.User user = store.find(request.str("countryCode"), request.str("phone"), request.str("email"));
            if (user == null) {
                return StubServer.fail("No account found for these details.");
            }
            JsonObject response = new JsonObject();
            response.addProperty("userId", user.id);
            return StubServer.ok("Account found.", response);
        });
        server.route("forgotPasswordChange", request -> {
            Store.User user = store.byId(request.str("userid"));
            if (user == null || !resetAllowed.remove(user.id)) {
                return StubServer.fail("Please verify the OTP first.");
            }
            user.password = request.str("password");
            return StubServer.ok("Your password has been changed. Please sign in.", new JsonObject());
        });
    }

    /**
     * The login reply: who the user is, their session (empty until verified) and their state; an
     * ID proof the server asks to renew counts as not uploaded.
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
        response.addProperty("isAadharUploaded", user.aadharUploaded && !user.renewIdProof);
        return response;
    }
}
