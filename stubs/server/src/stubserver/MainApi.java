package stubserver;

/**
 * Main shell calls: trainings, leaderboard, profile, password, feedback, log out, token refresh.
 */
class MainApi {

    static void register(StubServer server) {
    }
}
