package com.ralnetro.server_response.amritmahotsavRegStatusResponse;

/**
 * Reply type of the unused Post.getAMRegStatus call.
 */
public class AMRegisterStatusResponse {
}
