/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Young Athlete calls: the dashboard items with the caller's lock state, their contents, the
 * unlock after the intro, and each user's athletes with their page-by-page evaluation.
 */
class YaApi {
    /**
     * A seeded or saved athlete; page is the index of the next unanswered evaluation page.
     */
    static class Athlete {
        String yaAthleteId;
        String owner;
        String name;
        String image;
        int page;
        final Map<String, JsonArray> answers = new ConcurrentHashMap<>();
    }

    static void register(StubServer server) {
        Store store = server.store;
        Map<String, String> images = new ConcurrentHashMap<>();
        JsonObject content = resolve(Store.data("ya_content.json", JsonObject.class), store, images).getAsJsonObject();
        JsonObject program = resolve(Store.data("ya_athletes.json", JsonObject.class), store, images).getAsJsonObject();
        JsonArray pages = program.getAsJsonArray("pages");
        List<Athlete> athletes = new CopyOnWriteArrayList<>(StubServer.GSON.<List<Athlete>>fromJson(
                program.get("athletes"), new TypeToken<List<Athlete>>() {
                }.getType()));
        // Users who watched the intro: every item is open to them.
        Set<String> unlocked = ConcurrentHashMap.newKeySet();

        server.route("getYaItemsApp", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            JsonArray items = new JsonArray();
            for (JsonElement element : content.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.addProperty("isYALock", locked(item, me, unlocked));
                items.add(item);
            }
            return StubServer.ok("Young Athlete items", object("items", items));
        });
        server.route("unlockYaItemList", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            unlocked.add(me.id);
            return StubServer.ok("All items are open now", new JsonObject());
        });
        server.route("getYaContentApp", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            JsonObject item = null;
            for (JsonElement element : content.getAsJsonArray("items")) {
                if (element.getAsJsonObject().get("yaItemId").getAsString().equals(request.str("yaItemId"))) {
                    item = element.getAsJsonObject();
                }
            }
            JsonElement contents = content.getAsJsonObject("contents").get(request.str("yaItemId"));
            if (item == null || contents == null) {
                return StubServer.fail("No such item");
            }
            if (locked(item, me, unlocked)) {
                return StubServer.fail("Watch the introduction first");
            }
            return StubServer.ok("Contents", object("contents", contents));
        });
        server.route("getYaInnerContentApp", request -> {
            if (store.authed(request) == null) {
                return StubServer.stale();
            }
            JsonElement inner = content.getAsJsonObject("innerContents").get(request.str("yaContentId"));
            return inner == null ? StubServer.fail("No such exercise") : StubServer.ok("Exercise", object("innerContents", inner));
        });
        server.route("athleteList", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            String search = request.str("yaAthleteSearch").trim().toLowerCase();
            int from = request.json.get("page_no").getAsInt() * request.json.get("records").getAsInt();
            int to = from + request.json.get("records").getAsInt();
            JsonArray list = new JsonArray();
            int index = 0;
            for (Athlete athlete : athletes) {
                if (athlete.owner.equals(me.id) && athlete.name.toLowerCase().contains(search)) {
                    if (index >= from && index < to) {
                        list.add(row(athlete, pages));
                    }
                    index++;
                }
            }
            return StubServer.ok(list.size() + " athletes", object("athleteList", list));
        });
        server.route("deleteAthlete", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            Athlete athlete = find(athletes, me, request.str("yaAthleteId"));
            if (athlete == null) {
                return StubServer.fail("No such athlete");
            }
            athletes.remove(athlete);
            return StubServer.ok(athlete.name + " was deleted", new JsonObject());
        });
        server.route("addResumeAthlete", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            Athlete athlete = find(athletes, me, request.str("yaAthleteId"));
            if (athlete == null) {
                return StubServer.fail("No such athlete");
            }
            if (athlete.page >= pages.size()) {
                return StubServer.fail("The evaluation is complete");
            }
            return StubServer.ok("Next page", object("pages", pages.get(athlete.page)));
        });
        server.route("saveYaAthlete", request -> {
            Store.User me = store.authed(request);
            if (me == null) {
                return StubServer.stale();
            }
            Athlete athlete = find(athletes, me, request.field("yaAthleteId"));
            if (athlete == null) {
                return StubServer.fail("No such athlete");
            }
            if (athlete.page >= pages.size()
                    || !pages.get(athlete.page).getAsJsonObject().get("pageId").getAsString().equals(request.field("yaPageId"))) {
                return StubServer.fail("This is not the athlete's next page");
            }
            JsonArray answers = JsonParser.parseString(request.field("yaQuestion")).getAsJsonArray();
            for (Request.Part file : request.files("image")) {
                athlete.image = store.saveFile(file.filename, file.contentType, file.bytes);
            }
            for (JsonElement element : answers) {
                JsonObject answer = element.getAsJsonObject();
                if (answer.get("showInList").getAsBoolean() && answer.get("yaQuestionType").getAsString().equals("text")
                        && !answer.get("yaAnswer").getAsString().trim().isEmpty()) {
                    athlete.name = answer.get("yaAnswer").getAsString().trim();
                }
            }
            athlete.answers.put(request.field("yaPageId"), answers);
            athlete.page++;
            JsonObject response = new JsonObject();
            response.addProperty("yaAthleteId", athlete.yaAthleteId);
            response.addProperty("evaluationDone", athlete.page >= pages.size());
            return StubServer.ok("Page saved", response);
        });
    }

    private static boolean locked(JsonObject item, Store.User me, Set<String> unlocked) {
        return !unlocked.contains(me.id) && !item.get("yaItemType").getAsString().equals("video");
    }

    private static Athlete find(List<Athlete> athletes, Store.User me, String id) {
        for (Athlete athlete : athletes) {
            if (athlete.owner.equals(me.id) && athlete.yaAthleteId.equals(id)) {
                return athlete;
            }
        }
        return null;
    }

    private static JsonObject row(Athlete athlete, JsonArray pages) {
        JsonObject shown = new JsonObject();
        shown.addProperty("image", athlete.image);
        shown.addProperty("name", athlete.name);
        JsonArray showInList = new JsonArray();
        showInList.add(shown);
        JsonObject row = new JsonObject();
        row.addProperty("yaAthleteId", athlete.yaAthleteId);
        row.addProperty("evaluationDone", athlete.page >= pages.size());
        row.add("showInList", showInList);
        return row;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /**
     * Turns the data files' media names into URLs: "image:#RRGGBB" into a small image of that
     * colour that this server serves, "video:name" into a URL under /files/ (no video is stored,
     * so a player gets 404).
     */
    private static JsonElement resolve(JsonElement element, Store store, Map<String, String> images) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(entry.getValue(), store, images));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i), store, images));
            }
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("image:")) {
            String colour = element.getAsString().substring("image:".length());
            return new JsonPrimitive(images.computeIfAbsent(colour, c -> store.saveFile("ya.png", "image/png", Store.solidPng(Integer.parseInt(c.substring(1), 16)))));
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("video:")) {
            return new JsonPrimitive(store.baseUrl + "files/" + element.getAsString().substring("video:".length()));
        }
        return element;
    }
}
