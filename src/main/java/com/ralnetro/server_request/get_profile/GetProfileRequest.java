/*
 * Declares an empty class with no fields, which serializes to {}.
 */
package com.ralnetro.server_request.get_profile;

public class GetProfileRequest {

}
