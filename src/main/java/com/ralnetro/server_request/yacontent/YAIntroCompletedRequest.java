package com.ralnetro.server_request.yacontent;

//This class is used for sending intro completed request to server
public class YAIntroCompletedRequest {
}
