package com.ralnetro.server_response.amritmahotsavvenuResponse;

/**
 * Reply type of the unused Post.getAMVenuList call.
 */
public class AmritMahotsavVenuListResponse {
}
