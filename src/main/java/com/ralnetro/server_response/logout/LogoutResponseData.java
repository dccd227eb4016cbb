package com.ralnetro.server_response.logout;

/**
 * Gson ignores unknown keys, so any object under "response" maps here.
 */
public class LogoutResponseData {

    /*Empty response*/

}
