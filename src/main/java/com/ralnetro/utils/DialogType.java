/*
 * Names the dialog kinds: deletion, logout, registration, network and response errors.
 */
package com.ralnetro.utils;

public enum DialogType {


    DELETEATHELETE,
    NETWORKERROR,
    LOGOUT,
    AM_REG,
    AM_REG_CHECK,
    DELETE_AM_APPLICATION,
    ERRORRESPONSE
}
