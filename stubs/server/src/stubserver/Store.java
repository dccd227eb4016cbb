/*
 * Part of the stand-in for the app's backend (see StubServer), for development and tests only.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * The stand-in backend's in-memory state: users, their sessions and uploaded files.
 */
public class Store {
    public static class User {
        public String id;
        public String name = "";
        public String email = "";
        public String phone = "";
        public String countryCode = "";
        public String country = "";
        /** SHA-1 hex of the password, as the app sends it. */
        public String password = "";
        public String userType = "";
        public String gender = "";
        public String dob = "";
        public String idType = "";
        public String aadhaarNo = "";
        public String institution = "";
        public String profilePic = "";
        public boolean verified;
        public boolean aadharUploaded;
        /** The server asks this user for a new ID proof at the next start. */
        public boolean renewIdProof;
        public int xp;
        /** Fit 5 items past the first are open to this user. */
        public boolean fitFiveUnlocked;
        public JsonObject address = new JsonObject();
        public JsonObject experience = new JsonObject();
        public List<String> idProof = new CopyOnWriteArrayList<>();
        public transient String authToken = "";
        public transient String refreshToken = "";
        public transient String otp = "";
    }

    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String baseUrl;
    public final JsonObject config;
    public final List<User> users = new CopyOnWriteArrayList<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        config = data("config.json", JsonObject.class);
        users.addAll(data("users.json", new TypeToken<List<User>>() {
        }.getType()));
    }

    /**
     * Reads a seed file from stubs/server/data (on the class path under server/).
     */
    static <T> T data(String name, java.lang.reflect.Type type) {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            throw new IllegalStateException("Missing data file " + name);
        }
        return StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    public User byId(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user with this e-mail when one is given, else with this country code and phone.
     */
    public User find(String countryCode, String phone, String email) {
        for (User user : users) {
            if (!email.isEmpty() ? user.email.equalsIgnoreCase(email)
                    : !phone.isEmpty() && user.phone.equals(phone) && user.countryCode.equals(countryCode)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The caller named by the userId header when its AuthToken is that user's current one.
     */
    public User authed(Request request) {
        User user = byId(String.valueOf(request.header("userId")));
        String token = request.header("AuthToken");
        return user != null && !user.authToken.isEmpty() && user.authToken.equals(token) ? user : null;
    }

    /**
     * Gives the user a fresh session.
     */
    public void newSession(User user) {
        user.authToken = newId();
        user.refreshToken = newId();
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Keeps the bytes and returns the URL the server serves them from.
     */
    public String saveFile(String filename, String contentType, byte[] bytes) {
        String id = newId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, new StoredFile(contentType, bytes));
        return baseUrl + "files/" + id;
    }

    /**
     * A small PNG of one colour (0xRRGGBB), for the pictures the seed data names.
     */
    static byte[] solidPng(int rgb) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    public StoredFile file(String id) {
        return files.get(id);
    }
}
