package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Main shell calls: trainings, leaderboard, profile, password, feedback, log out, token refresh.
 */
class MainApi {

    static void register(StubServer server) {
        Store store = server.store;
        server.route("getLeaderboard", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            List<Store.User> ranked = new ArrayList<>(store.users);
            ranked.sort(Comparator.comparingInt((Store.User user) -> user.xp).reversed());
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
