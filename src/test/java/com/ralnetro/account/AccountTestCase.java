package com.ralnetro.account;

import com.ralnetro.AppTestCase;
import com.ralnetro.constants.SOBConstants;

import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * Account-flow helpers: test users in the stand-in's store.
 */
public abstract class AccountTestCase extends AppTestCase {
    /**
     * Adds a user with password Secret@1 and phone +91 phone, in the given state.
     */
    protected Store.User addUser(String phone, boolean verified, boolean idUploaded, String idType) {
        Store.User user = new Store.User();
        user.id = "t" + phone;
        user.name = "Test User";
        user.email = phone + "@example.com";
        user.phone = phone;
        user.countryCode = "+91";
        user.country = "IN";
        user.password = SOBConstants.getSha1Hex("Secret@1", RuntimeEnvironment.getApplication());
        user.idType = idType;
        user.verified = verified;
        user.aadharUploaded = idUploaded;
        server.store.users.add(user);
        return user;
    }
}
