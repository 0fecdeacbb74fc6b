/*
 * Stand-in for the model UserWithToken of the maker's Google Cloud Endpoints client library
 * com.miderix.aozora.api.api (not in the tree, served by no registry), written from its callers,
 * beside the 14 models of the tree: the answer of userRegister, a user and its
 * first token.
 */
package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserWithToken extends GenericJson {
    @Key
    private User user;

    @Key
    private Token token;

    public User getUser() {
        return user;
    }

    public UserWithToken setUser(User user) {
        this.user = user;
        return this;
    }

    public Token getToken() {
        return token;
    }

    public UserWithToken setToken(Token token) {
        this.token = token;
        return this;
    }

    @Override
    public UserWithToken set(String fieldName, Object value) {
        return (UserWithToken) super.set(fieldName, value);
    }

    @Override
    public UserWithToken clone() {
        return (UserWithToken) super.clone();
    }
}
