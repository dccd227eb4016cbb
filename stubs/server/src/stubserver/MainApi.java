/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Main shell calls: trainings, leaderboard, profile, password, feedback, log out, token refresh.
 */
class MainApi {
    private static final String[] ADDRESS = {"flat_room", "building_house", "streetName", "locality", "city_town_village", "state"};

    static void register(StubServer server) {
        Store store = server.store;
        store.users.addAll(Store.data("main_users.json", new TypeToken<List<Store.User>>() {
        }.getType()));
        JsonArray trainings = Store.data("trainings.json", JsonArray.class);
        List<JsonObject> feedback = new ArrayList<>();

        server.route("getTrainings", request -> {
            if (store.authed(request) == null) {
                return StubServer.stale();
            }
            List<JsonObject> active = new ArrayList<>();
            for (JsonElement training : trainings) {
                if (training.getAsJsonObject().get("isActive").getAsBoolean()) {
                    active.add(training.getAsJsonObject());
                }
            }
            active.sort(Comparator.comparingInt(training -> training.get("order").getAsInt()));
            JsonObject response = new JsonObject();
            response.add("traning", StubServer.GSON.toJsonTree(active));
            return StubServer.ok("Trainings", response);
        });
        server.route("getLeaderboard", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            List<Store.User> ranked = ranked(store);
            JsonArray userList = new JsonArray();
            JsonObject myStanding = null;
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject entry = standing(ranked.get(i), i + 1, store);
                userList.add(entry);
                if (ranked.get(i) == me) {
                    myStanding = entry;
                }
            }
            JsonObject response = new JsonObject();
            response.add("userList", userList);
            response.add("myStanding", myStanding);
            return StubServer.ok("Leaderboard", response);
        });
        server.route("getProfile", request -> {
            Store.User me = store.authed(request);
            return me == null ? StubServer.stale() : StubServer.ok("Profile", profile(me, store));
        });
        server.route("updateProfile", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            me.email = request.field("email");
            me.country = request.field("country");
            me.name = request.field("name");
            me.userType = request.field("userType");
            me.gender = request.field("gender");
            me.dob = request.field("dob");
            me.aadhaarNo = request.field("aadhaarNo");
            me.institution = request.field("institution");
            me.idType = request.field("idType");
            me.experience = JsonParser.parseString(request.field("experience")).getAsJsonObject();
            me.address = JsonParser.parseString(request.field("address")).getAsJsonObject();
            for (Request.Part picture : request.files("profilePic")) {
                me.profilePic = store.saveFile(picture.filename, picture.contentType, picture.bytes);
            }
            return StubServer.ok("Your profile has been updated.", new JsonObject());
        });
        server.route("changePasssword", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            if (!me.password.equals(request.str("oldPassword"))) {
                return StubServer.fail("Your current password is not correct.");
            }
            me.password = request.str("newPassword");
            return StubServer.ok("Your password has been changed.", new JsonObject());
        });
        server.route("feedback", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            if (request.str("title").trim().isEmpty() || request.str("message").trim().isEmpty()) {
                return StubServer.fail("Please give your feedback a title and a message.");
            }
            JsonObject entry = request.json.deepCopy();
            entry.addProperty("userId", me.id);
            feedback.add(entry);
            return StubServer.ok("Thank you for your feedback.", new JsonObject());
        });
        server.route("logout", request -> {
            Store.User me = store.byId(String.valueOf(request.header("userId")));
            if (me == null) {
                return StubServer.fail("No account found.");
            }
            me.authToken = "";
            me.refreshToken = "";
            return StubServer.ok("You have been logged out.", new JsonObject());
        });
        server.route("tokenRefresh", request -> {
            Store.User me = store.byId(String.valueOf(request.header("userId")));
            String refreshToken = request.str("refreshToken");
            if (me == null || me.refreshToken.isEmpty() || !me.refreshToken.equals(refreshToken)) {
                return StubServer.stale();
            }
            me.authToken = Store.newId();
            JsonObject response = new JsonObject();
            response.addProperty("authToken", me.authToken);
            return StubServer.ok("Token refreshed.", response);
        });
    }

    /**
     * The users by XP, highest first.
     */
    private static List<Store.User> ranked(Store store) {
        List<Store.User> ranked = new ArrayList<>(store.users);
        ranked.sort(Comparator.comparingInt((Store.User user) -> user.xp).reversed());
        return ranked;
    }

    /**
     * The profile as the app reads it: every string non-null, address and experience complete.
     */
    private static JsonObject profile(Store.User user, Store store) {
        JsonObject address = new JsonObject();
        for (String key : ADDRESS) {
            address.addProperty(key, user.address.has(key) ? user.address.get(key).getAsString() : "");
        }
        JsonObject experience = new JsonObject();
        for (String key : new String[]{"years", "months"}) {
            experience.addProperty(key, user.experience.has(key) ? user.experience.get(key).getAsInt() : 0);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("name", user.name);
        profile.addProperty("dob", user.dob);
        profile.addProperty("gender", user.gender);
        profile.addProperty("idType", user.idType);
        profile.addProperty("aadhaarNo", user.aadhaarNo);
        profile.add("address", address);
        profile.addProperty("country", user.country);
        profile.addProperty("phone", user.phone);
        profile.addProperty("email", user.email);
        profile.addProperty("userType", user.userType);
        profile.addProperty("institution", user.institution);
        profile.add("experience", experience);
        profile.addProperty("profilePic", user.profilePic);
        profile.addProperty("xp", user.xp);
        profile.addProperty("rank", String.valueOf(ranked(store).indexOf(user) + 1));
        return profile;
    }

    /**
     * A leaderboard row; the picture is a path on this server, as the app prefixes its image host.
     */
    private static JsonObject standing(Store.User user, int rank, Store store) {
        JsonObject details = new JsonObject();
        details.addProperty("name", user.name);
        details.addProperty("profilePic", user.profilePic.startsWith(store.baseUrl)
                ? user.profilePic.substring(store.baseUrl.length()) : user.profilePic);
        details.addProperty("userType", user.userType);
        details.addProperty("isFitfivelock", !user.fitFiveUnlocked);
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", user.id);
        entry.addProperty("rank", rank);
        entry.addProperty("xp", user.xp);
        entry.add("userDetails", details);
        return entry;
    }
}
