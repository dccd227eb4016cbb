package stubserver;

/**
 * Young Athlete calls.
 */
class YaApi {

    static void register(StubServer server) {
    }
}
