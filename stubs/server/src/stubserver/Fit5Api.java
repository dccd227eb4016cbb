package stubserver;

/**
 * Fit 5 calls: items, contents, XP and unlock.
 */
class Fit5Api {

    static void register(StubServer server) {
    }
}
