/*
 * An empty body object whose only constructor takes no arguments and sets nothing.
 */
package com.ralnetro.server_request.fitfive_unlock;

public class FitFiveUnlockRequest {

    public FitFiveUnlockRequest() {

    }
}
