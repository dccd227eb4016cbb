/*
 * Empty target for the update reply's response object, so Gson skips every key inside it.
 */
package com.ralnetro.server_response.update_profile;

public class UpdateProfileResponseData {

}
