/*
 * Stand-in for the model Token of the maker's Google Cloud Endpoints client library
 * com.miderix.aozora.api.api (not in the tree, served by no registry), written from its callers,
 * beside the 14 models of the tree: an access token issued to a user (read by
 * gson/adapters/TokenAdapter). Long values travel as JSON strings (@JsonString), as the backend
 * writes them.
 */
package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class Token extends GenericJson {
    @Key
    @JsonString
    private Long id;

    @Key
    private String token;

    @Key
    private String userIdName;

    @Key
    @JsonString
    private Long createdAt;

    @Key
    @JsonString
    private Long deletedAt;

    @Key
    @JsonString
    private Long expire;

    public Token setId(Long id) {
        this.id = id;
        return this;
    }

    public Token setToken(String token) {
        this.token = token;
        return this;
    }

    public Token setUserIdName(String userIdName) {
        this.userIdName = userIdName;
        return this;
    }

    public Token setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public Token setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
        return this;
    }

    public Token setExpire(Long expire) {
        this.expire = expire;
        return this;
    }
}
