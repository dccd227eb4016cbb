package stubserver;

/**
 * Event registration (Amrit Mahotsav) calls.
 */
class AmApi {

    static void register(StubServer server) {
    }
}
