package com.ralnetro.server_response.amritmahotsavRegResponse;

/**
 * Reply type of the unused Post.registerParticipantForAM call.
 */
public class AmritmahotsavRegResponse {
}
