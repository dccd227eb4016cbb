/*
 * Empty request type with no fields or methods, so its Gson output is {}.
 */
package com.ralnetro.server_request.leaderboard;

public class LeaderboardRequest {
}
