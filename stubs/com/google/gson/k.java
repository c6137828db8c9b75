// Shim for Gson (com.google.gson.k): d is toJson, handed on to the served Gson.
package com.google.gson;

public final class k {
    private final Gson gson = new Gson();

    public String d(Object value) {
        return gson.toJson(value);
    }
}
