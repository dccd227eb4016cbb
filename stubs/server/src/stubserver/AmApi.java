/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * Event registration (Amrit Mahotsav) calls: participant types, the form of each type, the
 * applications with their uploads, the officials' review, the ID card and the medical scan.
 * Forms, officials and seeded applications come from am_forms.json, am_users.json and
 * am_applications.json.
 */
public class AmApi {

    private final Store store;
    private final JsonObject forms;
    private final List<JsonObject> applications = new CopyOnWriteArrayList<>();
    private int nextId;

    private AmApi(Store store) {
        this.store = store;
        forms = Store.data("am_forms.json", JsonObject.class);
        store.users.addAll(Store.data("am_users.json", new TypeToken<List<Store.User>>() {
        }.getType()));
        List<JsonObject> seeds = Store.data("am_applications.json", new TypeToken<List<JsonObject>>() {
        }.getType());
        for (JsonObject seed : seeds) {
            JsonObject application = newApplication(seed.get("_id").getAsString(), seed.get("userId").getAsString(),
                    seed.get("participantType").getAsString());
            for (String key : seed.keySet()) {
                JsonElement value = seed.get(key);
                if (value.isJsonArray()) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement file : value.getAsJsonArray()) {
                        urls.add(seedFile(file.getAsString().substring("seed:".length())));
                    }
                    value = urls;
                }
                application.add(key, value);
            }
            if (application.get("isApproved").getAsBoolean()) {
                approve(application);
            }
            applications.add(application);
        }
        nextId = applications.size() + 1;
    }

    static AmApi register(StubServer server) {
        AmApi api = new AmApi(server.store);
        server.route("getRegistrationDetails", api::registrationDetails);
        server.route("saveRegistrationDetails", api::save);
        server.route("removeAmDetails", api::remove);
        server.route("getParticipantList", api::participantList);
        server.route("approvalOfParticipant", api::approval);
        server.route("rejectionOfParticipant", api::rejection);
        server.route("scanAMID", api::scan);
        return api;
    }

    /**
     * The caller's application when there is one; with a participant type, that type's questions;
     * with none and no application, the types to choose from.
     */
    private JsonObject registrationDetails(Request request) {
        Store.User me = store.authed(request);
        if (me == null) {
            return StubServer.stale();
        }
        if (!request.str("eventId").equals(event().get("_id").getAsString())) {
            return StubServer.fail("There is no such event.");
        }
        String type = request.str("participantType");
        JsonObject mine = applicationOf(me.id);
        JsonObject response = new JsonObject();
        if (mine != null) {
            JsonArray data = new JsonArray();
            data.add(mine);
            response.add("data", data);
        }
        if (!type.isEmpty()) {
            JsonArray questions = questions(type);
            if (questions == null) {
                return StubServer.fail("Registration for " + type + " is not open yet.");
            }
            response.add("registration", questions);
            return StubServer.ok("Registration form for " + type, response);
        }
        if (mine == null) {
            response.add("type", forms.get("types"));
        }
        return StubServer.ok(mine == null ? "Choose how you want to take part" : "Your registration", response);
    }

    /**
     * A first registration (newCodeFlag) or the resubmission of a rejected one (participantID):
     * each answer is kept under its question's fieldName, each upload as the list of its URLs.
     */
    private JsonObject save(Request request) {
        Store.User me = store.authed(request);
        if (me == null) {
            return StubServer.stale();
        }
        if (!request.field("eventId").equals(event().get("_id").getAsString())) {
            return StubServer.fail("There is no such event.");
        }
        String type = request.field("participantType");
        JsonArray questions = questions(type);
        if (questions == null) {
            return StubServer.fail("Registration for " + type + " is not open yet.");
        }
        boolean resubmit = request.parts.containsKey("participantID");
        JsonObject application;
        if (resubmit) {
            application = applicationOf(me.id);
            if (application == null || !application.get("_id").getAsString().equals(request.field("participantID"))) {
                return StubServer.fail("No such application.");
            }
            if (!application.get("isRejected").getAsBoolean()) {
                return StubServer.fail("Only a rejected application can be submitted again.");
            }
        } else if (request.field("newCodeFlag").equals("true")) {
            if (applicationOf(me.id) != null) {
                return StubServer.fail("You have already registered for this event.");
            }
            application = newApplication(String.format("AM%04d", nextId++), me.id, type);
        } else {
            return StubServer.fail("Incomplete registration.");
        }
        JsonArray formData;
        JsonArray uploadStates;
        try {
            formData = JsonParser.parseString(request.field("formData")).getAsJsonArray();
            String names = request.field("imageName");
            uploadStates = names.isEmpty() ? new JsonArray() : JsonParser.parseString(names).getAsJsonArray();
        } catch (RuntimeException e) {
            return StubServer.fail("The form could not be read.");
        }
        List<Request.Part> files = request.files("image");
        int expected = 0;
        for (JsonElement state : uploadStates) {
            expected += state.getAsString().equals(resubmit ? "changed" : "yes") ? 1 : 0;
        }
        if (files.size() != expected) {
            return StubServer.fail("Expected " + expected + " file(s) but received " + files.size() + ".");
        }
        JsonObject answers = new JsonObject();
        Iterator<Request.Part> nextFile = files.iterator();
        int upload = 0;
        for (JsonElement element : formData) {
            JsonObject field = element.getAsJsonObject();
            JsonObject question = question(questions, Request.str(field, "questionId"));
            if (question == null) {
                continue;
            }
            String key = question.get("fieldName").getAsString();
            switch (question.get("questionType").getAsString().toLowerCase()) {
                case "upload image":
                    String state = upload < uploadStates.size() ? uploadStates.get(upload).getAsString() : "no";
                    upload++;
                    JsonArray urls = new JsonArray();
                    if (state.equals("changed") || (state.equals("yes") && !resubmit)) {
                        Request.Part file = nextFile.next();
                        urls.add(store.saveFile(file.filename, file.filename.toLowerCase().endsWith(".pdf")
                                ? "application/pdf" : "image/jpeg", file.bytes));
                    } else if (state.equals("yes") && application.has(key)) {
                        urls = application.getAsJsonArray(key);
                    }
                    answers.add(key, urls);
                    break;
                case "mcqwe":
                    answers.addProperty(key, Request.str(field, "selectedOption"));
                    if (!Request.str(field, "text").trim().isEmpty()) {
                        answers.addProperty(key + " (details)", Request.str(field, "text").trim());
                    }
                    break;
                case "text":
                case "textbox":
                    answers.addProperty(key, Request.str(field, "text"));
                    break;
                default:
                    answers.addProperty(key, Request.str(field, "selectedOption"));
            }
        }
        for (String key : answers.keySet()) {
            application.add(key, answers.get(key));
        }
        application.addProperty("isRejected", false);
        application.addProperty("rejectComment", "");
        application.addProperty("updatedAt", Instant.now().toString());
        if (resubmit) {
            application.addProperty("__v", application.get("__v").getAsInt() + 1);
            return StubServer.ok("Your registration has been submitted again for review.", new JsonObject());
        }
        applications.add(application);
        return StubServer.ok("Thank you for registering. Your application is pending approval.", new JsonObject());
    }

    private JsonObject remove(Request request) {
        Store.User me = store.authed(request);
        if (me == null) {
            return StubServer.stale();
        }
        JsonObject mine = applicationOf(me.id);
        if (mine == null || !mine.get("_id").getAsString().equals(request.str("participant_id"))) {
            return StubServer.fail("No such application.");
        }
        applications.remove(mine);
        return StubServer.ok("Your application has been deleted.", new JsonObject());
    }

    /**
     * For officials: the applications waiting for review.
     */
    private JsonObject participantList(Request request) {
        Store.User official = official(request);
        if (official == null) {
            return store.authed(request) == null ? StubServer.stale() : StubServer.fail("Only officials can review participants.");
        }
        JsonArray participants = new JsonArray();
        for (JsonObject application : applications) {
            if (!application.get("isApproved").getAsBoolean() && !application.get("isRejected").getAsBoolean()) {
                JsonObject participant = new JsonObject();
                participant.add("_id", application.get("_id"));
                participant.addProperty("name", nameOf(application));
                participant.add("Upload Your Face Photo", application.get("Upload Your Face Photo"));
                participants.add(participant);
            }
        }
        JsonObject response = new JsonObject();
        response.add("participants", participants);
        return StubServer.ok(participants.size() + " participant(s) waiting for review", response);
    }

    private JsonObject approval(Request request) {
        Store.User official = official(request);
        if (official == null) {
            return store.authed(request) == null ? StubServer.stale() : StubServer.fail("Only officials can review participants.");
        }
        JsonObject application = byId(request.str("participant_approval_id"));
        if (application == null) {
            return StubServer.fail("No such participant.");
        }
        if (!request.json.has("isApproved") || !request.json.get("isApproved").getAsBoolean()) {
            return StubServer.fail("Nothing to approve.");
        }
        application.addProperty("isRejected", false);
        application.addProperty("rejectComment", "");
        approve(application);
        return StubServer.ok(nameOf(application) + " has been approved.", new JsonObject());
    }

    private JsonObject rejection(Request request) {
        Store.User official = official(request);
        if (official == null) {
            return store.authed(request) == null ? StubServer.stale() : StubServer.fail("Only officials can review participants.");
        }
        JsonObject application = byId(request.str("participant_rejection_id"));
        if (application == null) {
            return StubServer.fail("No such participant.");
        }
        String comment = request.str("rejectComment").trim();
        if (!request.json.has("isRejected") || !request.json.get("isRejected").getAsBoolean() || comment.isEmpty()) {
            return StubServer.fail("Please give the reason for the rejection.");
        }
        application.addProperty("isApproved", false);
        application.addProperty("isRejected", true);
        application.addProperty("rejectComment", comment);
        application.addProperty("eventVenue", "");
        application.addProperty("eventDate", "");
        application.addProperty("AMgeneratedId", "");
        application.addProperty("updatedAt", Instant.now().toString());
        return StubServer.ok(nameOf(application) + " has been rejected.", new JsonObject());
    }

    /**
     * An approved medical professional scans a participant's ID: the start of the participant's
     * medical training is recorded.
     */
    private JsonObject scan(Request request) {
        Store.User me = store.authed(request);
        if (me == null) {
            return StubServer.stale();
        }
        JsonObject scanner = applicationOf(me.id);
        if (scanner == null || !scanner.get("_id").getAsString().equals(request.str("participantId"))
                || !scanner.get("isApproved").getAsBoolean()
                || !scanner.get("participantType").getAsString().equalsIgnoreCase("Medical Professionals")) {
            return StubServer.fail("Only approved medical professionals can scan IDs.");
        }
        JsonObject scanned = byId(request.str("scannedId").trim());
        if (scanned == null) {
            return StubServer.fail("No participant found with the ID " + request.str("scannedId") + ".");
        }
        JsonObject training = new JsonObject();
        training.addProperty("scanType", request.str("scanType"));
        training.addProperty("scannedBy", scanner.get("_id").getAsString());
        training.addProperty("deviceType", request.str("deviceType"));
        training.addProperty("startedAt", Instant.now().toString());
        scanned.add("medicalTraining", training);
        return StubServer.ok("Medical training started for " + nameOf(scanned) + ".", new JsonObject());
    }

    /**
     * Gives the application its venue (from its district and state preference), the event date
     * and an ID card, a one-page PDF served by URL.
     */
    private void approve(JsonObject application) {
        String venue = "District Sports Complex, " + Request.str(application, "Participation District Preference")
                + ", " + Request.str(application, "Participation State Preference");
        String date = event().get("date").getAsString();
        String id = application.get("_id").getAsString();
        byte[] card = idCard(event().get("name").getAsString() + " - ID card", "Name: " + nameOf(application),
                "Participant type: " + Request.str(application, "participantType"), "ID: " + id, "Venue: " + venue, "Date: " + date);
        application.addProperty("isApproved", true);
        application.addProperty("eventVenue", venue);
        application.addProperty("eventDate", date);
        application.addProperty("AMgeneratedId", store.saveFile("idcard-" + id + ".pdf", "application/pdf", card));
        application.addProperty("updatedAt", Instant.now().toString());
    }

    /**
     * A one-page PDF (PDF 1.4, Helvetica) with one line of text for each argument.
     */
    static byte[] idCard(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 40 250 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 300] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * A file for a seeded application: a small PDF, or a small PNG picture.
     */
    private String seedFile(String name) {
        if (name.endsWith(".pdf")) {
            return store.saveFile(name, "application/pdf", idCard(name));
        }
        return store.saveFile(name, "image/png", Store.solidPng(0xA18B64));
    }

    private JsonObject newApplication(String id, String userId, String type) {
        JsonObject application = new JsonObject();
        application.addProperty("_id", id);
        application.addProperty("userId", userId);
        application.addProperty("eventId", event().get("_id").getAsString());
        application.addProperty("participantType", type);
        application.addProperty("isApproved", false);
        application.addProperty("isRejected", false);
        application.addProperty("rejectComment", "");
        application.addProperty("eventVenue", "");
        application.addProperty("eventDate", "");
        application.addProperty("AMgeneratedId", "");
        application.addProperty("createdAt", Instant.now().toString());
        application.addProperty("updatedAt", Instant.now().toString());
        application.addProperty("__v", 0);
        return application;
    }

    /**
     * The questions of a participant type, the state preference listing the states of the form
     * data in their order; null when the type has no form.
     */
    private JsonArray questions(String type) {
        JsonObject all = forms.getAsJsonObject("forms");
        if (!all.has(type)) {
            return null;
        }
        JsonArray questions = all.getAsJsonArray(type).deepCopy();
        for (JsonElement question : questions) {
            JsonObject object = question.getAsJsonObject();
            if (object.has("options") && object.getAsJsonArray("options").toString().equals("[\"@states\"]")) {
                object.add("options", forms.get("states"));
            }
        }
        return questions;
    }

    private static JsonObject question(JsonArray questions, String id) {
        for (JsonElement question : questions) {
            if (question.getAsJsonObject().get("questionId").getAsString().equals(id)) {
                return question.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject event() {
        return forms.getAsJsonObject("event");
    }

    /**
     * The user's application, or null (tests look at what the server keeps through it).
     */
    public JsonObject applicationOf(String userId) {
        for (JsonObject application : applications) {
            if (application.get("userId").getAsString().equals(userId)) {
                return application;
            }
        }
        return null;
    }

    private JsonObject byId(String id) {
        for (JsonObject application : applications) {
            if (application.get("_id").getAsString().equals(id)) {
                return application;
            }
        }
        return null;
    }

    private String nameOf(JsonObject application) {
        Store.User user = store.byId(application.get("userId").getAsString());
        return user == null ? "" : user.name;
    }

    private Store.User official(Request request) {
        Store.User me = store.authed(request);
        return me != null && me.userType.equalsIgnoreCase("Official") ? me : null;
    }
}
