/*
 * Declares an empty type with no fields, which Gson serializes as {}.
 */
package com.ralnetro.server_request.amritmahotsavrequest;

public class AMFormData {
}
