package com.example.test.Model;

/**
 * Immutable holder of one String, fixed at construction in the public final field signature.
 */
public class SignatureModel {
    public final String signature;

    public SignatureModel(String str) {
        this.signature = str;
    }

}
