/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Fit 5 calls: items, contents, XP and unlock. The items and each item's contents come from
 * data/fit5.json.
 */
class Fit5Api {

    static void register(StubServer server) {
        Store store = server.store;
        JsonObject data = Store.data("fit5.json", JsonObject.class);
        JsonArray items = data.getAsJsonArray("items");
        JsonObject contents = data.getAsJsonObject("contents");

        // The reply depends on the caller only: the app sends no training id when it comes back.
        server.route("getItems", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject().deepCopy();
                item.addProperty("isFitfivelock", i > 0 && !me.fitFiveUnlocked);
                list.add(item);
            }
            JsonObject response = new JsonObject();
            response.add("item", list);
            return StubServer.ok("Fit 5 items", response);
        });

        // The asked item's contents in `order` (the quiz screens count on it).
        StubServer.Route itemContents = request -> {
            if (store.authed(request) == null) {
                return StubServer.stale();
            }
            JsonArray stored = contents.getAsJsonArray(request.str("itemId"));
            if (stored == null) {
                return StubServer.fail("No content for this item.");
            }
            List<JsonElement> sorted = new ArrayList<>();
            stored.forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(entry -> entry.getAsJsonObject().get("order").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonElement entry : sorted) {
                JsonObject copy = entry.getAsJsonObject().deepCopy();
                copy.addProperty("itemId", request.str("itemId"));
                copy.addProperty("isActive", true);
                list.add(copy);
            }
            JsonObject response = new JsonObject();
            response.add("contents", list);
            return StubServer.ok("Contents", response);
        };
        server.route("getContents", itemContents);
        server.route("getNutritionContents", itemContents);

        server.route("addXP", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            if (!request.json.has("xp") || request.json.get("xp").getAsInt() <= 0) {
                return StubServer.fail("No XP given.");
            }
            int xp = request.json.get("xp").getAsInt();
            me.xp += xp;
            JsonObject response = new JsonObject();
            response.addProperty("_id", Store.newId());
            response.addProperty("icon", "icons/xp.png");
            response.addProperty("displayText", "+" + xp + " XP (total " + me.xp + " XP)");
            response.addProperty("__v", 0);
            return StubServer.ok(xp + " XP added", response);
        });

        server.route("fitFiveUnlock", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            me.fitFiveUnlocked = true;
            return StubServer.ok("Fit 5 unlocked", new JsonObject());
        });
    }
}
