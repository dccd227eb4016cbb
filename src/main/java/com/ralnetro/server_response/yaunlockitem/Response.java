/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.ralnetro.server_response.yaunlockitem;

public class Response {
}
